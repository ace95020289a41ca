/*
 * Turns a user into a request to abort a trip cancellation, combining the itinerary looked up by
 * its stored id with the client's default locator for that itinerary.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.api.cancel.TripCancelAbortRequest
import com.eldevan.common.user.api.User
import com.eldevan.mountainview.air.getItinerary

class AbortCancellationRequestFactory(
    private val itineraryId: Itinerary.Id,
    private val client: SelfServeClient
) : (User) -> TripCancelAbortRequest {
    override fun invoke(user: User): TripCancelAbortRequest {
        val itinerary = getItinerary(itineraryId.value)
        return TripCancelAbortRequest(itinerary.id, client.getDefaultLocator(itinerary), user.id)
    }
}
