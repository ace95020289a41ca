/*
 * Implements the booking API on top of four abstract transport calls that a subclass supplies:
 * opening a session, closing it, scheduling a price quote and polling for it. A quote request
 * first schedules the quote, then hands polling to Poller with a two-second policy and converts
 * the polled body into the domain quote. Session calls reduce raw responses to a token string or a
 * closed flag.
 */
package com.eldevan.mountainview.lodging.api.booking

import com.eldevan.mountainview.lodging.api.booking.session.model.AppSessionRequestResponse
import com.eldevan.mountainview.lodging.api.booking.quote.converter.toLodgingPriceQuote
import com.eldevan.mountainview.lodging.api.booking.quote.model.PollLodgingPriceQuoteResponse
import com.eldevan.mountainview.lodging.api.booking.quote.model.SheduleLodgingPriceQuoteResponse
import com.eldevan.mountainview.lodging.api.booking.session.model.CloseSessionResponse
import com.eldevan.mountainview.lodging.api.booking.session.model.OpenSessionResponse
import com.eldevan.mountainview.lodging.booking.api.LodgingBookingApi
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.mountainview.lodging.util.Poller
import com.eldevan.mountainview.lodging.util.PollingPolicy

import io.reactivex.Maybe

import java.util.concurrent.TimeUnit

internal abstract class LodgingBookingStoreApiClient : LodgingBookingApi {

    override fun getLodgingPriceQuote(
        sessionId: String,
        priceQuoteRequest: String
    ): Maybe<LodgingPriceQuote> {
        // If scheduling completes empty, flatMap never subscribes to pollQuote, so no polling
        // happens and the result is empty.
        return scheduleLodgingPriceQuote(sessionId, priceQuoteRequest)
            .flatMap { pollQuote(sessionId) }
    }

    override fun openBookingSession(): Maybe<String> =
        openLodgingBookingSession().map { it.sessionToken.token }

    override fun closeBookingSession(sessionId: String): Maybe<Boolean> =
        closeLodgingBookingSession(sessionId).map { it.sessionResponse == AppSessionRequestResponse.CLOSE }

    abstract fun openLodgingBookingSession(): Maybe<OpenSessionResponse>

    abstract fun closeLodgingBookingSession(sessionId: String): Maybe<CloseSessionResponse>

    abstract fun scheduleLodgingPriceQuote(
        sessionId: String,
        priceQuoteRequest: String
    ): Maybe<SheduleLodgingPriceQuoteResponse>

    abstract fun pollLodgingPriceQuote(
        sessionId: String
    ): Maybe<PollLodgingPriceQuoteResponse>

    override fun pollQuote(sessionId: String): Maybe<LodgingPriceQuote> =
        Poller({ pollLodgingPriceQuote(sessionId) }, PollingPolicy(2, TimeUnit.SECONDS))
            .poll()
            .map {
                // A null at any step of this chain makes the lambda return null.
                it.body?.value?.priceQuote?.toLodgingPriceQuote()
            }

}
