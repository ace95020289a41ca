/*
 * Adds selection to the payment method contract: the host exposes the current choice as an Option
 * stream, accepts a new Option, supplies price quote data and receives the method the user
 * submits.
 */
package com.eldevan.mountainview.booking.paymentmethods.api;

import androidx.annotation.NonNull;

import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData;
import com.eldevan.mountainview.utils.Option;

import rx.Observable;

public interface SelectPaymentMethodDelegate extends PaymentMethodDelegate {

    @NonNull
    Observable<Option<PaymentMethod>> selectedPaymentMethodObservable();

    void selectPaymentMethod(@NonNull Option<PaymentMethod> paymentMethodOptional);

    @NonNull
    PriceQuoteData getPriceQuoteData();

    void onPaymentMethodSubmitted(@NonNull PaymentMethod paymentMethod);

}
