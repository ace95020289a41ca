package com.eldevan.payment.method

import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * Lookup by id is a Maybe, so it can fail or complete without a value.
 */
interface PaymentMethodManager {
    /**
     * Get an observable collection of payment methods.
     */
    val paymentMethods: Observable<List<PaymentMethod>>

    /**
     * Get a payment method for a given id.
     */
    fun getPaymentMethod(id: PaymentMethod.Id): Maybe<PaymentMethod>

    /**
     * Observable of cvv re-cache events.
     */
    val onRecacheCvv: Observable<Boolean>

    /**
     * Re-caches the cvv.
     * @param cvv The cvv code to cache
     * @param token The payment token.
     */
    fun recacheCvv(cvv: String, token: String): Maybe<Boolean>
}
