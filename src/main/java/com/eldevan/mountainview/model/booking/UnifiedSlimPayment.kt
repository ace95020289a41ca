/*
 * Models a payment as a card, an alternative method or an unknown kind; the sealed hierarchy lets
 * `when` checks cover every case.
 */
package com.eldevan.mountainview.model.booking

sealed class UnifiedSlimPayment {
    /**
     * Represent a credit card payment
     */
    data class SlimCreditCard(val paymentId: String,
                              val numberDisplay: String,
                              val createdAt: String,
                              val cardType: String) : UnifiedSlimPayment()

    /**
     * APM for "alternative payment method"
     */
    data class SlimApm(val paymentMethodType: PaymentMethodType?) : UnifiedSlimPayment() {
        /**
         * SlimApm holds this type as nullable, so an alternative method may carry no known kind.
         */
        enum class PaymentMethodType {
            KlarnaPayOverTime,
            Affirm,
            PayPal,
            Atome;
        }
    }

    /**
     * A single shared instance with no data, for payments that fit neither other case.
     */
    object Unknown : UnifiedSlimPayment()
}
