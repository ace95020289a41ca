/*
 * Predicate that is true for a payment method the fragment's delegate does not support; it reads
 * the delegate on every call, so the fragment has to be attached already.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod;

import rx.functions.Func1;

public final class UnsupportedPaymentMethodFilter implements Func1<PaymentMethod, Boolean> {

    private final SelectPaymentMethodFragment fragment;

    public UnsupportedPaymentMethodFilter(SelectPaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean call(PaymentMethod s) {
        return fragment.delegate.getSupportedPaymentMethodTypes().supports(s) == false;
    }
}
