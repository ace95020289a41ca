/*
 * Looks up the payment method matching a fixed id in a list and emits it as a Maybe, or
 * PaymentMethodNotFoundException.
 */
package com.eldevan.payment.method

import io.reactivex.Maybe

class PaymentMethodLookup(
    val id: PaymentMethod.Id
) : (List<PaymentMethod>) -> Maybe<PaymentMethod> {
    override fun invoke(paymentMethods: List<PaymentMethod>): Maybe<PaymentMethod> {
        // find takes the first match, so with duplicate ids the earliest entry wins.
        val method = paymentMethods.find { it.id == id }
        return if (method != null) {
            Maybe.just(method)
        } else {
            Maybe.error(PaymentMethodManagerImpl.PaymentMethodNotFoundException("Failed to find payment method for id '$id'"))
        }
    }
}
