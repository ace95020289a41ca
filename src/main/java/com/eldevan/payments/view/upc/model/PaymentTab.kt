package com.eldevan.payments.view.upc.model

/**
 * The two tabs the payment methods are split into.
 */
sealed class PaymentTab {
    object PayNow : PaymentTab()

    object PayOverTime : PaymentTab()
}
