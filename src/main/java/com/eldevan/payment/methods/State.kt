/*
 * Holds the payment method list items plus an optional add callback.
 */
package com.eldevan.payment.methods

data class State(
    val items: List<PaymentMethodItem>,
    val add: (() -> Unit)?
)
