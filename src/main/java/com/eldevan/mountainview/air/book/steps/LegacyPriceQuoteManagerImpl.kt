/*
 * Fulfils both ChfarPriceQuoteManager and PriceQuoteManager by handing every price quote request
 * to the wrapped PriceQuoteManagerImpl.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData
import com.eldevan.mountainview.booking.passengers.api.Passenger

import io.reactivex.Maybe

import kotlin.collections.emptyList

class LegacyPriceQuoteManagerImpl(val priceQuoteManager: PriceQuoteManagerImpl) : ChfarPriceQuoteManager,
    PriceQuoteManager {
    /**
     * Passes each argument through by name, including a null flow, and returns the delegate's
     * Maybe as is.
     */
    override fun obtainPriceQuote(
        shoppedTrip: ShoppedTrip,
        passengers: List<Passenger>,
        shoppedOfferChoiceIds: List<String>,
        flow: RebookingFlow?,
    ): Maybe<PriceQuoteData> = priceQuoteManager.obtainPriceQuote(
        shoppedTrip = shoppedTrip,
        passengers = passengers,
        shoppedOfferChoiceIds = shoppedOfferChoiceIds,
        flow = flow
    )

    /**
     * Calls the four-argument overload with empty passenger and offer choice lists, so only the
     * trip and rebooking flow reach the delegate.
     */
    override fun obtainPriceQuote(shoppedTrip: ShoppedTrip, rebookingFlow: RebookingFlow): Maybe<PriceQuoteData> {
        return obtainPriceQuote(shoppedTrip, emptyList(), emptyList(), rebookingFlow)
    }
}
