/*
 * Returns a new list of payment methods ordered from the latest createdAt.
 */
package com.eldevan.payment.method

object PaymentMethodsNewestFirst : (List<PaymentMethod>) -> List<PaymentMethod> {
    override fun invoke(paymentMethods: List<PaymentMethod>): List<PaymentMethod> {
        // The sort is stable, so equal timestamps keep their input order.
        return paymentMethods.sortedByDescending {
            it.createdAt
        }
    }
}
