/*
 * One-off events the view model emits, which the activity passes to consume: share a trip, select
 * VIP, or confirm the trip.
 */
package com.eldevan.air.itinerary

import com.eldevan.air.api.AppPassengers
import com.eldevan.air.models.shopping.Trip

sealed class Effect {
    data class Share(
        val trip: Trip,
        val shopId: String,
        val showMixMatch: Boolean,
        val passengers: AppPassengers,
        val userId: String,
    ) : Effect()

    object VipSelected : Effect()

    object TripConfirmed : Effect()
}
