/*
 * Pairs an Int text resource id with a no-argument callback.
 */
package com.eldevan.payments.view.upc

data class ChooseInstallmentButton(
    val textResId: Int,
    val onOpenInstallments: () -> Unit
)
