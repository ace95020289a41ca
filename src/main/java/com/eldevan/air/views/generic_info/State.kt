/*
 * Immutable state for the info sheet: the drawable and texts to show, plus submit and dismiss
 * callbacks.
 */
package com.eldevan.air.views.generic_info

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class State(
    val illustration: DrawableState.Value,
    val title: TextState.Value,
    val message: TextState.Value,
    val ctaText: TextState.Value,
    val submit: () -> Unit,
    val dismiss: () -> Unit,
)
