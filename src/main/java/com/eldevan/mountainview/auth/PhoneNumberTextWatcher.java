/*
 * Watches a phone number field against a stream of country codes. validObservable reports whether
 * the current text is a valid number for the latest region. The constructor also subscribes a
 * formatter that rewrites the field as the user types. Both streams use combineLatest, so neither
 * emits until text and a country code have both arrived.
 */
package com.eldevan.mountainview.auth;

import android.text.Editable;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.eldevan.mountainview.utils.HopperUtils;
import com.eldevan.mountainview.utils.ObservableTextWatcher;
import com.eldevan.mountainview.utils.Pair;

import rx.Observable;

public class PhoneNumberTextWatcher extends ObservableTextWatcher {

    private final Observable<Boolean> validObservable;

    public PhoneNumberTextWatcher(Observable<String> countryCodeObserver) {
        // Repeated identical codes are dropped, so a new AsYouTypeFormatter is built only when the
        // region really changes.
        final Observable<String> distinctCountryCodeObservable = countryCodeObserver.distinctUntilChanged();

        final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        final Observable<AsYouTypeFormatter> formatterObservable = distinctCountryCodeObservable.map(phoneNumberUtil::getAsYouTypeFormatter);

        validObservable = Observable.combineLatest(textObservable, countryCodeObserver, Pair::of).map(PhoneNumberTextWatcher::checkValidity);
        Observable.combineLatest(editableObservable, formatterObservable, (Pair::of)).subscribe(PhoneNumberTextWatcher::format);
    }

    static boolean checkValidity(Pair<String, String> input) {
        String phoneNumberString = input.left;
        String countryCode = input.right;

        boolean isValid = false;
        try {
            final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            // Unparsable input throws NumberParseException, which is caught so the result stays
            // false.
            Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(phoneNumberString, countryCode);
            isValid = PhoneNumberUtil.getInstance().isValidNumber(phoneNumber);
        } catch (NumberParseException e) {
        }
        return isValid;
    }

    static void format(Pair<Editable, AsYouTypeFormatter> input) {
        Editable s = input.left;
        AsYouTypeFormatter formatter = input.right;

        // Reformats from scratch each time by stripping to digits and feeding them one by one to
        // the cleared formatter. With no digits the loop never runs and the text stays as it is.
        final String phoneNumberString = HopperUtils.numbersOnly(s);
        String formattedNumber = s.toString();
        formatter.clear();
        final int len = phoneNumberString.length();
        for (int i = 0; i < len; i++) {
            formattedNumber = formatter.inputDigit(phoneNumberString.charAt(i));
        }

        // Replacing the Editable fires the watcher again. The second pass produces the same
        // string, so this check stops the loop.
        if (!formattedNumber.equals(s.toString())) {
            s.replace(0, s.length(), formattedNumber);
        }
    }

    public Observable<Boolean> getValidObservable() {
        return validObservable;
    }
}
