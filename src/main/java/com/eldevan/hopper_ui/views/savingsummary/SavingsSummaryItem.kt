/*
 * Holds one display-ready savings summary row: an image, three texts, a hairline flag and an
 * optional tap action.
 */
package com.eldevan.hopper_ui.views.savingsummary

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class SavingsSummaryItem(
    val image: DrawableState,
    val title: TextState,
    val description: TextState,
    val ctaText: TextState,
    val showHairline: Boolean,
    val action: (() -> Unit)?,
)
