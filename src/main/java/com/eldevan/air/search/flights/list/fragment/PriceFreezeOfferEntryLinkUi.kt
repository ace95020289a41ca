/*
 * Models the price-freeze entry link as availability, title, call-to-action text and its tap
 * handler.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.databinding.TextState

data class PriceFreezeOfferEntryLinkUi(
    val offerAvailable: Boolean,
    val title: TextState,
    val ctaText: TextState,
    val cta: () -> Unit
) {
    companion object {
        /**
         * Shared instance with gone texts and a no-op handler.
         */
        @JvmField
        val unavailable = PriceFreezeOfferEntryLinkUi(false, TextState.Gone, TextState.Gone, {})
    }
}
