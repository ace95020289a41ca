/*
 * Supplies the edit screen with the stored payment method to display, and with a Boolean stream
 * from deletion whose true value closes the screen.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod;

import rx.Observable;

public interface EditPaymentMethodDelegate {
    PaymentMethod getPaymentMethod();

    Observable<Boolean> deletePaymentMethod();
}
