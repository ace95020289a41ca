/*
 * Holds the captions and values of a price freeze breakdown as TextState fields. Every field is
 * required, so each caller must supply all six.
 */
package com.eldevan.air.pricefreeze.breakdown

import com.eldevan.databinding.TextState

data class PriceFreezeBreakdown(
    val title: TextState,
    val currentPriceCaption: TextState,
    val currentPriceValue: TextState,
    val frozenPriceCaption: TextState,
    val frozenPriceValue: TextState,
    val capPriceCaption: TextState,
) {

    companion object {
        /**
         * Shared instance with every field set to TextState.Gone.
         */
        val Gone = PriceFreezeBreakdown(
            title = TextState.Gone,
            currentPriceCaption = TextState.Gone,
            currentPriceValue = TextState.Gone,
            frozenPriceCaption = TextState.Gone,
            frozenPriceValue = TextState.Gone,
            capPriceCaption = TextState.Gone
        )
    }
}
