/*
 * Declares a reactive contract for quoting a trip exchange: one call opens a session from
 * traveller details, a new route, dates and change info, and the others act on a session by its id
 * string.
 */
package com.eldevan.air.selfserve

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.utils.Option
import io.reactivex.Completable
import io.reactivex.Maybe

interface TripExchangePriceQuoteManager {
    fun createPriceQuoteSession(
        tripId: String,
        firstName: String,
        lastName: String,
        contactEmail: String,
        newRoute: Route,
        dates: TravelDates,
        changeInfo: ExchangeTicketChangeInfo
    ): Maybe<Option<String>>

    /**
     * Unlike session creation, this call accepts a null contactEmail.
     */
    fun getPriceQuote(
        sessionId: String,
        firstName: String,
        lastName: String,
        contactEmail: String?
    ): Maybe<Option<ExchangePriceQuoteProvider.ExchangePriceQuoteData>>

    fun acceptPriceQuote(sessionId: String): Maybe<Option<ExchangePriceQuoteProvider.ExchangeBookResult>>

    /**
     * Returns the same book-result type as acceptPriceQuote.
     */
    fun schedulePriceQuote(sessionId: String): Maybe<Option<ExchangePriceQuoteProvider.ExchangeBookResult>>

    /**
     * Completable emits no value, only completion or an error.
     */
    fun closePriceQuote(sessionId: String): Completable
}
