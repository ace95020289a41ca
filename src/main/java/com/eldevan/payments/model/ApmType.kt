/*
 * Lists alternative payment methods; toApiValue gives each one's API string, where PayPal becomes
 * "Paypal".
 */
package com.eldevan.payments.model

/**
 * Types of Alternative Payment Methods
 */
enum class ApmType {
    KlarnaPayOverTime,
    Affirm,
    PayPal,
    Atome;

    fun toApiValue() = when(this) {
        KlarnaPayOverTime -> "KlarnaPayOverTime"
        Affirm -> "Affirm"
        PayPal -> "Paypal"
        Atome -> "Atome"
    }
}
