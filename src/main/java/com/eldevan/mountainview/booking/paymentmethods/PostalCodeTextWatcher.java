/*
 * Validates and reformats a postal code field for the currently selected country. validObservable
 * combines the latest country with the latest text and reports whether the text matches the
 * Canadian or US pattern. A change of country rewrites the text already in the field to suit the
 * new country. Every edit is also reformatted in place for the latest country. Because edits are
 * joined with withLatestFrom, edits made before any country has been emitted are not reformatted.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import android.text.Editable;
import android.util.Pair;
import android.widget.EditText;

import com.eldevan.mountainview.utils.ObservableTextWatcher;
import com.eldevan.utils.Country;

import java.util.regex.Pattern;

import rx.Observable;

public final class PostalCodeTextWatcher extends ObservableTextWatcher {
    /**
     * Canadian form is letter, digit, letter, space, digit, letter, digit, with some letters
     * excluded from each letter slot; for example "K1A 0B1" matches.
     */
    public static final Pattern canadaPostalCode = Pattern.compile("[A-CEGHJ-NPR-TVXY][0-9][A-CEGHJ-NPR-TV-Z] [0-9][A-CEGHJ-NPR-TV-Z][0-9]");
    /**
     * matches() tests the whole text, so exactly five digits are needed: "12345" passes, while
     * "1234" and "123456" fail.
     */
    public static final Pattern usPostalCode = Pattern.compile("\\d{5}");
    public final Observable<Boolean> validObservable;

    public PostalCodeTextWatcher(Observable<Country> countryObservable, final EditText postalCode) {
        validObservable = Observable.combineLatest(
                countryObservable,
                textObservable,
                (country, postal) -> {
                    if (country.isCanada())
                        return canadaPostalCode.matcher(postal).matches();
                    else if (country.isUS())
                        return usPostalCode.matcher(postal).matches();
                    else
                        return true; // no validation for other countries
                });

        countryObservable.subscribe(country -> {
            final String currentText = postalCode.getText().toString();
            if (country.isCanada()) {
                // Text that is already in Canadian form is left as it is; anything else goes
                // through makePostCodeMostlyOK with length 6 and a space separator.
                if (!canadaPostalCode.matcher(currentText).matches()) {
                    postalCode.setText(PaymentUtils.makePostCodeMostlyOK(currentText, 6, " "));
                }
            } else if (country.isUS()) {
                // Switching to the US keeps at most the first five characters, so "K1A 0B1"
                // becomes "K1A 0"; whether that is valid is left to validObservable.
                postalCode.setText(currentText.substring(0, Math.min(currentText.length(), 5)));
            }
        });
        // Reformats the typed text in place for the latest selected country
        editableObservable
                .withLatestFrom(countryObservable, Pair::create)
                .subscribe(pair -> {
                    final Editable editable = pair.first;
                    final Country country = pair.second;
                    final String t = editable.toString();
                    final String formatted;
                    if (country.isCanada()) {
                        formatted = PaymentUtils.makePostCodeMostlyOK(t, 6, " ");
                    } else if (country.isUS()) {
                        formatted = PaymentUtils.makePostCodeMostlyOK(t, 5, "");
                    } else {
                        formatted = t;
                    }
                    // The text is replaced only when formatting changed it, because
                    // editable.replace fires the text watcher again and an unconditional replace
                    // would loop without end.
                    if (!formatted.equals(t)) {
                        editable.replace(0, editable.length(), formatted);
                    }
                });
    }
}
