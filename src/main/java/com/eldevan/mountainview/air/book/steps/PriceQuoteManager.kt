package com.eldevan.mountainview.air.book.steps

import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData
import com.eldevan.mountainview.booking.passengers.api.Passenger
import io.reactivex.Maybe

interface PriceQuoteManager {

    /**
     * Quotes the shopped trip for the passengers; failures arrive as stream errors. A non-null flow
     * quotes a rebooking of that itinerary.
     */
    fun obtainPriceQuote(
        shoppedTrip: ShoppedTrip,
        passengers: List<Passenger>,
        shoppedOfferChoiceIds: List<String>,
        flow: RebookingFlow?,
    ): Maybe<PriceQuoteData>
}
