/*
 * Pairs a payment icon with its display text for the takeover.
 */
package com.eldevan.mountainview.takeover.swipe

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class PaymentMethod(
    val paymentIcon: DrawableState.Value,
    val paymentText: TextState.Value
)
