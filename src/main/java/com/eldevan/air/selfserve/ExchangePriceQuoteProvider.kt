/*
 * Contract for a priced exchange session. createPriceQuote yields an ExchangePriceQuoteSession
 * whose token string is the kind of value the get, end, accept and scheduled-accept calls take.
 * Maybe results are wrapped in Option, so an empty Option can be emitted as well as no value.
 */
package com.eldevan.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.PassengerPricing
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.utils.Option

import io.reactivex.Completable
import io.reactivex.Maybe

interface ExchangePriceQuoteProvider {
    fun createPriceQuote(
        tripId: String,
        fareId: String,
        itineraryId: String,
        userId: String,
        route: Route,
        travelDates: TravelDates,
        exchangeTicketChangeInfo: ExchangeTicketChangeInfo,
    ): Maybe<Option<ExchangePriceQuoteSession>>

    data class ExchangePriceQuoteSession(val token: String)

    /**
     * Success allows both fields to be null. Failure is a single object that carries no reason.
     */
    sealed class ExchangePriceQuoteData {
        data class Success(val itinerary: Itinerary.Id?, val passengerPricing: PassengerPricing?) :
            ExchangePriceQuoteData()

        object FailedPriceQuoteLoad : ExchangePriceQuoteData()
    }

    /**
     * Outcome of acceptPriceQuote and scheduleAcceptPriceQuote.
     */
    enum class ExchangeBookResult {
        SESSION,
        SUCCESS,
        PENDING
    }

    fun getPriceQuote(
        token: String,
        itineraryId: String,
        cardType: String,
        cardNumber: String,
    ): Maybe<Option<ExchangePriceQuoteData>>

    fun endPriceQuote(token: String): Completable

    fun acceptPriceQuote(token: String): Maybe<Option<ExchangeBookResult>>

    fun scheduleAcceptPriceQuote(token: String): Maybe<Option<ExchangeBookResult>>
}
