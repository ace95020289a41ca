package com.eldevan.mountainview.air.book.steps

import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.mountainview.booking.passengers.api.Passenger
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * The price quote steps of one booking session, called in order: schedule, verify the
 * passengers, obtain.
 */
interface PriceQuoteProvider {
    /**
     * Failures may arrive as an Error value, not a stream error.
     */
    fun obtainPriceQuote(): Maybe<HandledPriceQuoteData>

    fun schedulePriceQuote(
        shoppedTrip: ShoppedTrip,
        passengers: List<Passenger>,
        shoppedOfferChoiceIds: List<String>,
        rebook: RebookingFlowType.ChfarRebook?
    ): Completable

    /**
     * Fails with the first validation error the server reports for the passengers.
     */
    fun verifyPassengers(): Completable
}
