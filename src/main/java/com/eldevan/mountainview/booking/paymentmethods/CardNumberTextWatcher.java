package com.eldevan.mountainview.booking.paymentmethods;

import com.eldevan.mountainview.booking.passengers.SelectPassengerActivity$$ExternalSyntheticLambda5;
import com.eldevan.mountainview.booking.passengers.SelectPassengerActivity$$ExternalSyntheticLambda6;
import com.eldevan.mountainview.booking.passengers.SelectPassengerActivity$$ExternalSyntheticLambda7;
import com.eldevan.mountainview.booking.passengers.SelectPassengerActivity$$ExternalSyntheticLambda8;
import com.eldevan.mountainview.utils.ObservableTextWatcher;
import com.eldevan.payment.method.CreditCardValidator;

import io.sentry.clientreport.DiscardReason$EnumUnboxingLocalUtility;

import rx.Observable;

/**
 * Every stream is built in the initializer, which runs after the superclass constructor. So
 * textObservable and editableObservable must already exist.
 */
public final class CardNumberTextWatcher extends ObservableTextWatcher {
    public final Observable<String> observable;
    public final Observable<Boolean> validObservable;
    public final Observable<Boolean> validCompletedObservable;
    public final Observable<CreditCardValidator> creditCardValidatorObservable;

    {
        observable = textObservable.map(new SelectPassengerActivity$$ExternalSyntheticLambda5(1));
        // Both validity streams share this one derived card number, so they always see the same
        // value.
        Observable cardNumber = observable.map(new SelectPassengerActivity$$ExternalSyntheticLambda6(1));
        validObservable = cardNumber.map(new SelectPassengerActivity$$ExternalSyntheticLambda7(1));
        validCompletedObservable = cardNumber.map(new SelectPassengerActivity$$ExternalSyntheticLambda8(1));
        // The validator is derived from the mapped text, not from the card number stream.
        creditCardValidatorObservable = observable.map(CreditCardValidator.Companion::validationDataForCard);

        editableObservable.subscribe(new DiscardReason$EnumUnboxingLocalUtility());
    }
}
