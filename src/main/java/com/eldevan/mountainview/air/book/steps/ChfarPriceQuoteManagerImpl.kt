/*
 * Prices a rebooking by scheduling a quote and then polling it through a ChfarPriceQuoteProvider.
 * The provider's handled result becomes plain quote data or a stream error.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData

import io.reactivex.Maybe

class ChfarPriceQuoteManagerImpl(
    private val priceQuoteProvider : ChfarPriceQuoteProvider
) : ChfarPriceQuoteManager {

    override fun obtainPriceQuote(
        shoppedTrip: ShoppedTrip,
        rebookingFlow: RebookingFlow
    ): Maybe<PriceQuoteData> {

        val rebook = RebookingFlowType.ChfarRebook(rebookingFlow.itineraryId.value)

        // Polling starts only after scheduling completes. A handled Error is rethrown so
        // subscribers get onError, and an empty poll leaves the result empty.
        return priceQuoteProvider.schedulePriceQuote(shoppedTrip, rebook)
            .andThen(priceQuoteProvider.obtainPriceQuote())
            .map { priceQuote ->
                when (priceQuote) {
                    is HandledPriceQuoteData.Error -> throw priceQuote.exception
                    is HandledPriceQuoteData.Success -> priceQuote.data
                }
            }
    }

}
