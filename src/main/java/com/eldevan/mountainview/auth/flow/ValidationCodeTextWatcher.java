/*
 * Watches a verification code field, keeps it to digits and at most six characters, and reports
 * through validObservable whether the text has exactly six characters.
 */
package com.eldevan.mountainview.auth.flow;

import android.text.Editable;

import com.eldevan.payment.method.CreditCardValidator;
import com.eldevan.mountainview.utils.HopperUtils;
import com.eldevan.mountainview.utils.ObservableTextWatcher;

import rx.Observable;

public class ValidationCodeTextWatcher extends ObservableTextWatcher {

    /**
     * Superclass fields are initialized before this initializer runs, so textObservable is already
     * available here.
     */
    public Observable<Boolean> validObservable = textObservable
            .map(s -> s.length() == 6);

    public ValidationCodeTextWatcher() {
        editableObservable.subscribe((Editable editable) -> {
            final int MAXIMUM_DIGITS = 6;
            String numbersOnlyString = HopperUtils.numbersOnly(editable);
            CreditCardValidator.Companion.validationDataForCard(numbersOnlyString);

            // Strip non-digits and truncate to the maximum code length
            for(int i = 0; i < editable.length(); i++){
                char character = editable.charAt(i);
                // Examples: "12a3" loses the letter at index 2 and becomes "123"; "1234567"
                // reaches index 6, so everything from 6 on is deleted, leaving "123456".
                if(!Character.isDigit(character)){
                    editable.delete(i, i+1);
                }
                else {
                    if(i >= MAXIMUM_DIGITS){
                        editable.delete(MAXIMUM_DIGITS, editable.length());
                    }
                }
            }
        });
    }
}
