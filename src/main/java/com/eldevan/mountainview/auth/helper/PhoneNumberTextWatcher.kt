/*
 * Reformats a phone-number field as the user types and derives hint, validity and
 * normalized-number streams. Two inputs drive it: the text streams inherited from
 * ObservableTextWatcher and a stream of country codes. Each country code selects a libphonenumber
 * as-you-type formatter and an example-number hint. The text is combined with the latest country
 * code, then parsed and checked, giving E.164 output. All wiring happens in init.
 */
package com.eldevan.mountainview.auth.helper

import android.text.Editable
import android.text.SpannableStringBuilder
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.eldevan.mountainview.utils.HopperUtils
import com.eldevan.mountainview.utils.ObservableTextWatcher
import rx.Observable

internal data class PhoneNumberTextWatcher(val countryCodeObserver: Observable<String>) : ObservableTextWatcher() {

    val hintObservable: Observable<String>
    val validObservable: Observable<Boolean>
    val phoneNumberObservable: Observable<String>

    companion object {

        // Strips the editable to digits and replays them through the formatter. The result is
        // written back only if it differs. With no digits the loop never runs, so result stays the
        // original text and nothing is replaced.
        internal fun format(t: Pair<Editable, AsYouTypeFormatter>) {
            val editable = t.first
            val formatter = t.second

            val phoneText = HopperUtils.numbersOnly(editable)

            var result = editable.toString()
            // The formatter keeps the digits it was given earlier. Without clear(), the replayed
            // digits would be appended to the previous number.
            formatter.clear()
            for (i in 0..phoneText.length - 1) {
                result = formatter.inputDigit(phoneText[i])
            }

            if (result != editable.toString()) {
                editable.replace(0, editable.length, result)
            }
        }

    }

    private var validatedParsedPhoneNumberObservable: Observable<ValidatedParsedPhoneNumber>

    init {
        // A new formatter is built only when the country code actually changes.
        val formatterObservable = countryCodeObserver
                .distinctUntilChanged()
                .map { countryCode ->
                    PhoneNumberUtil
                            .getInstance()
                            .getAsYouTypeFormatter(countryCode)
                }

        hintObservable = countryCodeObserver
                .distinctUntilChanged()
                .map { countryCode ->
                    val instance = PhoneNumberUtil.getInstance()

                    val formatter = instance.getAsYouTypeFormatter(countryCode)
                    // The country's example number is formatted nationally, then passed through
                    // the same as-you-type formatting as user input, so the hint matches what
                    // typing produces.
                    val editable = SpannableStringBuilder.valueOf(instance.formatNationalNumberWithPreferredCarrierCode(instance.getExampleNumber(countryCode), null))
                    format(Pair(editable, formatter))
                    editable.toString()
                }

        validatedParsedPhoneNumberObservable = Observable.combineLatest(
                textObservable,
                countryCodeObserver,
                { text, code -> Pair(text, code) })
                .map { pair ->
                    val (text, country) = pair
                    val instance = PhoneNumberUtil.getInstance()

                    // A parse failure yields an invalid result holding the raw text, so
                    // validObservable emits false instead of the stream erroring.
                    try {
                        val parsedPhoneNumber = instance.parse(text, country)
                        // This checks only that the number is possible, which is a looser test
                        // than full validity.
                        val isValid = instance.isPossibleNumberWithReason(parsedPhoneNumber) == PhoneNumberUtil.ValidationResult.IS_POSSIBLE
                        val phone = instance.format(parsedPhoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
                        ValidatedParsedPhoneNumber(isValid, phone)
                    } catch (e: NumberParseException) {
                        ValidatedParsedPhoneNumber(false, text)
                    }
                }

        // Reformats the field whenever the text or the formatter changes. combineLatest emits
        // nothing until both have produced a value.
        Observable.combineLatest(
                editableObservable,
                formatterObservable,
                { editable, formatter -> Pair(editable, formatter) })
                .subscribe { PhoneNumberTextWatcher.format(it) }

        validObservable = validatedParsedPhoneNumberObservable
                .map { it.isValid }
        // Emits only numbers that passed the possibility check, in E.164 form.
        phoneNumberObservable = validatedParsedPhoneNumberObservable
                .filter { it.isValid }
                .map { it.phoneNumber }
    }

    data class ValidatedParsedPhoneNumber(val isValid: Boolean, val phoneNumber: String)

}
