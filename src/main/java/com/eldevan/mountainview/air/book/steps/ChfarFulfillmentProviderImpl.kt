/*
 * Runs a two-step rebooking fulfillment against the cart fulfill API. scheduleFulfillment sends
 * the payment method, the quote ids and the session's idempotency key, then stores the returned
 * schedule. completeFulfillment later polls with that schedule's fulfillment session id and yields
 * the rebooked itinerary. Because the poll reads the stored field, a schedule call must succeed
 * before it.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.ShoppingCartBookingSession
import com.eldevan.api.StringValue
import com.eldevan.api.toMaybe
import com.eldevan.mountainview.air.book.rebooking.ChfarFulfillCartApi
import com.eldevan.mountainview.air.book.rebooking.ChfarFulfillRequest
import com.eldevan.mountainview.air.book.rebooking.ChfarFulfillResponse
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.payments.model.UnifiedPaymentMethod
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit

class ChfarFulfillmentProviderImpl(
        private val chfarFulfillCartApi: ChfarFulfillCartApi,
        private val sessionManager: BookingSessionManager<ShoppingCartBookingSession>,
        private val shoppingCartQuoteManager: ShoppingCartQuoteManager,
) : ChfarFulfillmentProvider {

    /**
     * Set only when a schedule call succeeds and never cleared, so each later successful schedule
     * call overwrites it.
     */
    private var schedule: ChfarFulfillResponse.Schedule? = null

    /**
     * If fulfill completes empty, map and doOnSuccess are skipped and schedule keeps its old
     * value, yet the Completable still completes normally.
     */
    override fun scheduleFulfillment(unifiedPaymentMethod: UnifiedPaymentMethod): Completable {
        // Quote data and session are paired so that one request carries both quote ids and the
        // idempotency key.
        return shoppingCartQuoteManager.requireQuoteData()
                .zipWith(sessionManager.getSession()) { quoteData, session -> quoteData to session }
                .flatMapMaybe { (quoteData, session) ->
                    chfarFulfillCartApi
                            .fulfill(ChfarFulfillRequest.Schedule(
                                    unifiedPaymentMethod,
                                    quoteData.quoteId,
                                    quoteData.quoteSessionId,
                                    StringValue(session.idempotencyKey)
                            ))
                }
                .map {
                    // The try turns the IllegalStateException thrown by error() into a
                    // BookingStepUnexpectedError.
                    try {
                        when (it) {
                            is ChfarFulfillResponse.Schedule -> it
                            is ChfarFulfillResponse.PollFulfillResult -> error("Unexpected 'PollFulfillResult' response")
                        }
                    } catch (t: Throwable) {
                        throw BookingStepUnexpectedError("Unexpected ChfarFulfillResponse", t)
                    }
                }
                .doOnSuccess { schedule = it }
                .ignoreElement()
    }

    /**
     * Polling sends the quote id, the scheduled fulfillment session and the rebooked itinerary. A
     * response that is not a PollFulfillResult fails the cast.
     */
    override fun completeFulfillment(rebookingFlow: RebookingFlowType.ChfarRebook): Maybe<ShareableItinerary> {
        // If no schedule has been stored yet, requireNotNull fails the stream with an
        // IllegalArgumentException, so calling this before scheduleFulfillment ends in an error.
        return shoppingCartQuoteManager.requireQuoteData()
                .flatMapMaybe { quoteData ->
                    chfarFulfillCartApi
                            .fulfill(ChfarFulfillRequest.PollFulfillResult(quoteData.quoteId, requireNotNull(schedule).fulfillmentSessionId, rebookingFlow.itineraryId))
                }
                .map { it as ChfarFulfillResponse.PollFulfillResult }
                .map { it.fulfillResult }
                .toMaybe(2, TimeUnit.SECONDS, 10)
    }
}
