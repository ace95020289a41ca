/*
 * Holds the entry card's texts and the callback run when its call-to-action is clicked.
 */
package com.eldevan.air.pricefreeze.entryPoint

import com.eldevan.databinding.TextState

data class PriceFreezeEntryView(
        val title: TextState,
        val subtitle: TextState,
        val carrotCash: TextState,
        val ctaLabel: TextState,
        val onCtaClicked: () -> Unit
)
