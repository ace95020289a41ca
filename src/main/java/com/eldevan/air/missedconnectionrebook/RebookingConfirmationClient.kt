/*
 * Loads confirmation details for one slice direction of a trip reference, given a session token
 * and the original itinerary id; the Maybe may complete empty.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.TripReference

import io.reactivex.Maybe

interface RebookingConfirmationClient {
    fun loadRebookingConfirmation(
        bookingSessionToken: String,
        originalItineraryId: Itinerary.Id,
        tripReference: TripReference,
        sliceDirection: SliceDirection
    ): Maybe<RebookingConfirmationDetails>
}
