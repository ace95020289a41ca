/*
 * Wraps one count: the maximum number of installments available.
 */
package com.eldevan.payments.view.upc

data class InstallmentPill(
    val maxInstallmentsAvailable: Int,
)
