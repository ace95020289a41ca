/*
 * Checks a CVV field against the expected CVV length of the card validator supplied from outside,
 * and trims longer input. combineLatest emits validity only once both the validator and the field
 * have produced a value. Trimming uses withLatestFrom, so edits made before any validator value
 * arrives are not trimmed.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import android.text.Editable;
import android.util.Pair;

import com.eldevan.mountainview.utils.ObservableTextWatcher;
import com.eldevan.payment.method.CreditCardValidator;

import rx.Observable;
import rx.functions.Action2;

public final class CvvTextWatcher extends ObservableTextWatcher {
    public final Observable<Boolean> validObservable;

    public CvvTextWatcher(Observable<CreditCardValidator> creditCardValidatorObservable) {
        // Valid means an exact length match: with an expected length of 3, "12" gives false and
        // "123" gives true.
        validObservable = Observable.combineLatest(creditCardValidatorObservable, editableObservable, (validator, editable) -> editable.length() == validator.getExpectedCvvLength());
        // Trims input longer than the card's expected CVV length
        Action2<Editable, CreditCardValidator> truncate = (editable, validator) -> {
            int expectedCvvLength = validator.getExpectedCvvLength();
            if (editable.length() > expectedCvvLength) {
                // Example: "12345" with an expected length of 4 becomes "1234".
                editable.delete(expectedCvvLength, editable.length());
            }
        };
        editableObservable.withLatestFrom(creditCardValidatorObservable, Pair::create)
                .subscribe(pair -> truncate.call(pair.first, pair.second));
    }
}
