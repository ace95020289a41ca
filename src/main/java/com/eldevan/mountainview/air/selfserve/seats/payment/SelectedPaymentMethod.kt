/*
 * Display text for a chosen payment method, with an optional tap handler.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import com.eldevan.databinding.TextState

data class SelectedPaymentMethod(
        val name: TextState,
        val warning: TextState,
        val action: TextState.Value,
        val onClick: (() -> Unit)?
)
