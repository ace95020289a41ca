/*
 * An RxJava 1 predicate that returns true for a payment method that the fragment's delegate does
 * not support.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod;

import rx.functions.Func1;

public final class UnsupportedPaymentMethodFunc implements Func1 {
    public final SelectPaymentMethodFragment fragment;

    public UnsupportedPaymentMethodFunc(SelectPaymentMethodFragment selectPaymentMethodFragment) {
        this.fragment = selectPaymentMethodFragment;
    }

    @Override
    public final Object call(Object method) {
        PaymentMethod paymentMethod = (PaymentMethod) method;
        // The supports result is inverted, so unsupported methods yield true; any input that is
        // not a PaymentMethod makes the cast throw.
        return !fragment.delegate.getSupportedPaymentMethodTypes().supports(paymentMethod);
    }
}
