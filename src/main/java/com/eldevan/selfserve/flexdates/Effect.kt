/*
 * One-shot events the flex-dates entry screen emits: opening an itinerary's flight details, or
 * starting a flight change for a route.
 */
package com.eldevan.selfserve.flexdates

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Route

sealed class Effect {
    data class OnFlightDetailsTapped(val itineraryId: Itinerary.Id) : Effect()
    data class OnChangeMyFlightTapped(
        val route: Route,
        val isOneWay: Boolean,
        val isCartFlow: Boolean
    ) : Effect()
}
