/*
 * Implements calling-code lookup, as-you-type formatting, parsing and possibility checks on top of
 * libphonenumber's PhoneNumberUtil singleton, fetched in each method, so the class keeps no state
 * of its own. Every CallingCode it returns comes from callingCode, which takes the region as id,
 * the library's country code for that region and the region's display name in the default locale.
 */
package com.eldevan.phone

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.Phonenumber
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class PhoneNumberHelper(
) : CallingCodesManager,
    PhoneNumberFormatter,
    PhoneNumberValidator {

    override fun isPossibleNumber(regionCode: String, phoneNumber: CharSequence): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        // An unparseable number becomes null and so yields false instead of an exception.
        val number: Phonenumber.PhoneNumber? =
            try {
                phoneUtil.parse(phoneNumber.toString(), regionCode)
            } catch (e: NumberParseException) {
                null
            }

        return number?.let { phoneUtil.isPossibleNumber(it) } ?: false
    }

    override fun getCallingCodes(): List<CallingCode> {
        val phoneUtil = PhoneNumberUtil.getInstance()
        // One entry per supported region, sorted by display name, so regions sharing a code, such
        // as US and CA with 1, each get their own entry.
        return phoneUtil.supportedRegions
            .map { callingCode(phoneUtil, it) }
            .sortedBy { it.country }
    }

    /**
     * The device locale's region, or US when the locale names no region the library knows.
     */
    override val defaultCallingCode: CallingCode
        get() {
            val phoneUtil = PhoneNumberUtil.getInstance()
            val region = Locale.getDefault().country.uppercase(Locale.ROOT)
            return callingCode(phoneUtil, if (region in phoneUtil.supportedRegions) region else "US")
        }

    override fun format(callingCode: CallingCode, phoneNumber: String): String {
        val formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(callingCode.id.value)
        var formatted = ""
        // Each digit is fed to a fresh as-you-type formatter and only the last output is kept;
        // non-digits, including a typed plus, are dropped, so empty input returns an empty string.
        phoneNumber.filter { it.isDigit() }.forEach { formatted = formatter.inputDigit(it) }
        return formatted
    }

    override fun raw(callingCode: CallingCode, phoneNumber: String): String {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            // If parsing throws, the result falls back to a plus, the calling code and the input's
            // digits, e.g. code 1 with "555-1234" gives "+15551234".
            phoneUtil.format(phoneUtil.parse(phoneNumber, callingCode.id.value), PhoneNumberUtil.PhoneNumberFormat.E164)
        } catch (e: NumberParseException) {
            "+${callingCode.code}${phoneNumber.filter { it.isDigit() }}"
        }
    }

    override fun parse(phoneNumber: String): Pair<CallingCode, String>? {
        val phoneUtil = PhoneNumberUtil.getInstance()
        val number = try {
            // With no default region, only numbers written with a leading plus and country code
            // parse; others return null.
            phoneUtil.parse(phoneNumber, null)
        } catch (e: NumberParseException) {
            return null
        }
        val region = phoneUtil.getRegionCodeForNumber(number) ?: return null
        return callingCode(phoneUtil, region) to phoneUtil.getNationalSignificantNumber(number)
    }

    private fun callingCode(phoneUtil: PhoneNumberUtil, region: String) = CallingCode(
        CallingCode.Id(region),
        phoneUtil.getCountryCodeForRegion(region),
        Locale("", region).displayCountry
    )
}
