/*
 * Display texts and click handler for the payment method row.
 */
package com.eldevan.air.pricefreeze.offer

import com.eldevan.databinding.TextState

data class SelectedPaymentMethod(
    val name: TextState,
    val warning: TextState,
    val action: TextState,
    val onClick: (() -> Unit)?
)
