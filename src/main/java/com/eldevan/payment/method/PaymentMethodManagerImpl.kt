package com.eldevan.payment.method

import io.reactivex.Maybe
import io.reactivex.Observable

class PaymentMethodManagerImpl(val provider: PaymentMethodProvider) : PaymentMethodManager {


    public override fun recacheCvv(cvv: String, token: String): Maybe<Boolean> {
        return provider.recacheCvv(cvv, token)
    }

    override val onRecacheCvv: Observable<Boolean>
        get() = provider.onRecacheCvv
    /**
     * Sorted newest first by createdAt on every emission. sortedByDescending returns a new list
     * and leaves the provider's list as it is.
     */
    override val paymentMethods: Observable<List<PaymentMethod>>
        get() =  provider.paymentMethods.map { payments -> payments.sortedByDescending { it.createdAt } }

    override fun getPaymentMethod(id: PaymentMethod.Id): Maybe<PaymentMethod> {
        // Uses only the provider's first emitted list, so later updates are not seen. An id
        // missing from it errors with PaymentMethodNotFoundException rather than completing empty.
        return provider.paymentMethods.firstElement().flatMap {
            it.find { card -> card.id == id }?.let { card -> Maybe.just(card) } ?:
            Maybe.error(PaymentMethodNotFoundException(id.toString()))
        }
    }

    /**
     * Interface providing support for [PaymentMethod] specific operations.
     */
    interface PaymentMethodProvider {
        /**
         * Get observable collection of payments.
         */
        val paymentMethods: Observable<List<PaymentMethod>>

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

    /**
     * Subclasses IllegalArgumentException, so handlers for that type also catch it.
     */
    class PaymentMethodNotFoundException(msg: String)  : IllegalArgumentException(msg)
}
