/*
 * Runs the provider's three quote steps for one shopped trip and turns their outcome into a plain
 * Maybe of quote data.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData
import com.eldevan.mountainview.booking.passengers.api.Passenger
import io.reactivex.Maybe

/**
 * The class keeps no state of its own, and every step is delegated to the provider.
 */
class PriceQuoteManagerImpl(private val priceQuoteProvider: PriceQuoteProvider) : PriceQuoteManager {

    /**
     * If the final step completes empty, the map never runs and the returned Maybe also completes
     * empty.
     */
    override fun obtainPriceQuote(
        shoppedTrip: ShoppedTrip,
        passengers: List<Passenger>,
        shoppedOfferChoiceIds: List<String>,
        flow: RebookingFlow?,
    ): Maybe<PriceQuoteData> {
        // Without a flow, rebook stays null and an ordinary quote is scheduled; otherwise the
        // flow's itinerary id becomes a ChfarRebook.
        val rebook = flow?.let { RebookingFlowType.ChfarRebook(it.itineraryId.value) }

        // Each step starts only after the one before completes; an Error result is rethrown, so
        // callers see failures only as stream errors.
        return priceQuoteProvider.schedulePriceQuote(shoppedTrip, passengers, shoppedOfferChoiceIds, rebook)
            .andThen(priceQuoteProvider.verifyPassengers())
            .andThen(priceQuoteProvider.obtainPriceQuote())
            .map { priceQuote ->
                when (priceQuote) {
                    is HandledPriceQuoteData.Error -> throw priceQuote.exception
                    is HandledPriceQuoteData.Success -> priceQuote.data
                }
            }
    }
}
