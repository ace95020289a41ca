/*
 * Supplies one poll of the purchase-lodging endpoint for a fixed session.
 */
package com.eldevan.mountainview.lodging.api

import com.eldevan.mountainview.lodging.api.booking.quote.model.PollBookingResponse
import com.eldevan.mountainview.lodging.api.booking.quote.model.PollPurchaseLodgingRequest
import io.reactivex.Maybe

internal class SessionPollSource(private val client: LodgingBookingStoreApiClientImpl, private val sessionId: String): () -> Maybe<PollBookingResponse> {
    /**
     * Each call builds a fresh PollPurchaseLodgingRequest from sessionId and returns the service's
     * Maybe.
     */
    override fun invoke() = client.newarkApiService.pollPurchaseLodging(PollPurchaseLodgingRequest(sessionId))
}
