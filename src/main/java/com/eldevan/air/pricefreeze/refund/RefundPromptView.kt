/*
 * Holds the refund prompt's illustration, texts and actions. The primary action is required. The
 * secondary action is nullable, and its text is a general TextState rather than a Value.
 */
package com.eldevan.air.pricefreeze.refund

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class RefundPromptView(
    val illustrationRes: DrawableState.Value,
    val title: TextState.Value,
    val message: TextState.Value,
    val primaryCtaText: TextState.Value,
    val primaryCta: () -> Unit,
    val secondaryCtaText: TextState,
    val secondaryCta: (() -> Unit)?
)
