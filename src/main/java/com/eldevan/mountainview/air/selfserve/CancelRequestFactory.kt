/*
 * Turns a user into a trip-cancel submit request for the stored itinerary, using the client's
 * default locator and the user's id and email.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.api.cancel.TripCancelSubmitRequest
import com.eldevan.common.user.api.User
import com.eldevan.mountainview.air.getItinerary

class CancelRequestFactory(
    private val itineraryId: Itinerary.Id,
    private val client: SelfServeClient
) : (User) -> TripCancelSubmitRequest {
    override fun invoke(user: User): TripCancelSubmitRequest {
        val itinerary = getItinerary(itineraryId.value)
        return TripCancelSubmitRequest(
            itinerary.id,
            client.getDefaultLocator(itinerary),
            user.id,
            user.email,
            "refund"
        )
    }
}
