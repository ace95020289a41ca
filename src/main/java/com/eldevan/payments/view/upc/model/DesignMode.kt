/*
 * Holds the selected tab (possibly null), its change callback, and the pay-now and pay-over-time
 * method lists.
 */
package com.eldevan.payments.view.upc.model

data class DesignMode(
    val selectedTab: PaymentTab?,
    val onTabSelected: (PaymentTab) -> Unit,
    val payNowPaymentMethods: List<PaymentMethodHolderV2>,
    val payOverTimePaymentMethods: List<PaymentMethodHolderV2>
)
