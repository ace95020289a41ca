/*
 * Turns edits of a card number field into streams: the digits only, the validator matching those
 * digits, whether the number is valid, and whether it is valid at one of the validator's expected
 * lengths. It also rewrites the field so its digits appear in groups of four.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import android.util.Pair;

import com.eldevan.mountainview.utils.ObservableTextWatcher;
import com.eldevan.payment.method.CreditCardValidator;

import rx.Observable;

public final class CardNumberTextWatcher extends ObservableTextWatcher {
    public final Observable<String> observable;
    public final Observable<Boolean> validObservable;
    public final Observable<Boolean> validCompletedObservable;
    public final Observable<CreditCardValidator> creditCardValidatorObservable;

    {
        // Stripping non-digits means the spaces added by grouping never reach validation.
        observable = textObservable.map(text -> text.replaceAll("\\D", ""));
        Observable<Pair<String, CreditCardValidator>> cardNumber = observable.map(number -> Pair.create(number, CreditCardValidator.Companion.validationDataForCard(number)));
        validObservable = cardNumber.map(card -> card.second.isCardValid(card.first));
        // Complete means valid and of an expected length, so a number that passes isCardValid at
        // an unexpected length still gives false here.
        validCompletedObservable = cardNumber.map(card -> card.second.isCardValid(card.first) && card.second.getExpectedLength().contains(card.first.length()));
        creditCardValidatorObservable = observable.map(CreditCardValidator.Companion::validationDataForCard);

        // Groups the digits in fours: "4111111111111111" shows as "4111 1111 1111 1111".
        editableObservable.subscribe(editable -> {
            String grouped = editable.toString().replaceAll("\\D", "").replaceAll("(\\d{4})(?=\\d)", "$1 ");
            // Replacing only when the text differs means an already grouped value, if it comes
            // back through the watcher, is left alone.
            if (!grouped.equals(editable.toString())) editable.replace(0, editable.length(), grouped);
        });
    }
}
