/*
 * Gets a price quote for rebooking an existing reservation through the cart quote API.
 * schedulePriceQuote sends the trip, fare, session ids and opaque booking parameters, then writes
 * the returned ids and poll data into the shared ShoppingCartQuoteManager. obtainPriceQuote reads
 * that record back, sends a poll request and hands the body to processObtainPriceQuote, so
 * scheduling has to complete before polling.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.ShoppingCartBookingSession
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.api.StringValue
import com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartApi
import com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartRequest
import com.eldevan.mountainview.air.book.steps.quote.ChfarPriceQuoteCartResponse
import com.eldevan.mountainview.air.book.steps.BasePriceQuoteProviderImpl.Companion.processObtainPriceQuote

import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Quotes run in two calls: a schedule call whose ids are saved in the quote manager, then a poll
 * call that reads them back.
 */
class ChfarPriceQuoteCartProviderImpl(
    private val chfarPriceQuoteCartApi: ChfarPriceQuoteCartApi,
    private val sessionManager: BookingSessionManager<ShoppingCartBookingSession>,
    private val shoppingCartQuoteManager: ShoppingCartQuoteManager
) : ChfarPriceQuoteProvider {

    /**
     * Fails with IllegalStateException when the stored record lacks poll data, and with
     * ClassCastException when the API answers with anything but a Poll response. An empty API
     * result stays empty. Otherwise the poll body becomes HandledPriceQuoteData through the shared
     * processObtainPriceQuote step.
     */
    override fun obtainPriceQuote(): Maybe<HandledPriceQuoteData> {
        return shoppingCartQuoteManager.requireQuoteData()
            .flatMapMaybe { quoteData ->
                chfarPriceQuoteCartApi.priceQuote(
                    ChfarPriceQuoteCartRequest.Poll(
                        quoteData.quoteId,
                        quoteData.quoteSessionId,
                        quoteData.chfarPollData ?: error("chfarPollData is null")
                    )
                )
            }
            .map { response -> (response as ChfarPriceQuoteCartResponse.Poll).body }
            .processObtainPriceQuote()
    }

    /**
     * Each successful schedule replaces the whole stored record, so any earlier seats session id
     * becomes null and the next poll uses only the newest quote ids.
     */
    override fun schedulePriceQuote(
        shoppedTrip: ShoppedTrip,
        rebookingFlowType: RebookingFlowType.ChfarRebook
    ): Completable {
        // The cart session id and idempotency key come from the current session. A non-Schedule
        // response fails with ClassCastException. An empty result completes without touching the
        // stored quote data. Otherwise the stored quote data is replaced.
        return sessionManager.getSession()
            .flatMapMaybe { session ->
                chfarPriceQuoteCartApi.priceQuote(
                    ChfarPriceQuoteCartRequest.Schedule(
                        tripId = BasePriceQuoteProviderImpl.computeTripIdString(shoppedTrip),
                        fareId = shoppedTrip.fareId.value,
                        originalReservationId = rebookingFlowType.itineraryId,
                        cartSessionId = StringValue(session.cartSessionId),
                        opaqueParameters = shoppedTrip.trip.bookingProperties.opaqueParameters,
                        idempotencyKey = StringValue(session.idempotencyKey)
                    )
                )
            }
            .map { response -> response as ChfarPriceQuoteCartResponse.Schedule }
            .doOnSuccess { response ->
                shoppingCartQuoteManager.data = ShoppingCartQuoteManager.Data(
                    quoteId = response.quoteId,
                    quoteSessionId = response.quoteSessionId,
                    shoppedFlightProductId = response.shoppedFlightProductId,
                    seatsSessionId = null,
                    chfarPollData = response.pollData
                )
            }
            .ignoreElement()
    }

}
