/*
 * Lists the one-off events the rebooking flight list reports, some carrying the active filter,
 * tracking data or itinerary id.
 */
package com.eldevan.air.missedconnectionrebook.flightlist

import com.eldevan.air.models.Itinerary
import com.eldevan.tracking.event.Trackable

sealed class Effect {
    data class FlightListViewed(val filter: FlightsFilterType, val trackingProperties: Trackable?) : Effect()

    object FlightSelected : Effect()
    object CancelTapped : Effect()
    data class ContactSupportTapped(val itineraryId: Itinerary.Id) : Effect()
}
