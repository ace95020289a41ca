/*
 * Holds the texts for a price freeze detail, with both prices as preformatted strings, plus a
 * display state that picks one of four presentations.
 */
package com.eldevan.mountainview.lodging.pricefreeze

data class PriceFreezeDetail(
    val title: String,
    val subtitle: String,
    val currentPrice: String,
    val frozenPrice: String,
    val displayStyle: PriceFreezeDetailDisplayState
) {

    sealed class PriceFreezeDetailDisplayState {
        /**
         * This is the only state that carries its own description text.
         */
        data class MaximumSavings(val description: String): PriceFreezeDetailDisplayState()
        object LosesToCurrentRate: PriceFreezeDetailDisplayState()
        object EqualToCurrentRate: PriceFreezeDetailDisplayState()
        object HasSavings: PriceFreezeDetailDisplayState()
    }
}
