/*
 * Pairs a payment method with an optional details callback and a display status.
 */
package com.eldevan.payment.methods

import com.eldevan.payment.method.PaymentMethod

data class PaymentMethodItem(
        val paymentMethod: PaymentMethod,
        val viewDetails: (() -> Unit)?,
        val status: Status) {
    enum class Status {
        None,
        Selectable,
        Expired,
    }
}
