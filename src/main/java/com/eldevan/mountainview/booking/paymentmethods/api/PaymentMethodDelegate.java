/*
 * Declares the callbacks a payment method screen needs from its host: a stream of the available
 * methods, the supported types, optional banner text, a destroyed signal, and actions to edit or
 * create a method.
 */
package com.eldevan.mountainview.booking.paymentmethods.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import rx.Observable;

public interface PaymentMethodDelegate {

    @NonNull
    Observable<List<PaymentMethod>> getPaymentMethodsObservable();

    @NonNull
    PaymentMethod.Supported getSupportedPaymentMethodTypes();

    @Nullable
    String getSelectPaymentBannerText();

    @NonNull
    Observable<Void> destroyed();

    void editPaymentMethod(@NonNull PaymentMethod paymentMethod);

    void createPaymentMethod();

}
