/*
 * Pairs the fare details captured at construction with the tracking properties of the trip it is
 * invoked on, so the details part is the same on every call.
 */
package com.eldevan.air.search.faredetail

import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.search.FareDetailsManager

class FareDetailTripPairing(private val tripFareDetails: FareDetailsManager.TripFareDetails) : (Trip) -> Pair<FareDetailsManager.TripFareDetails, Any?> {
    override fun invoke(trip: Trip): Pair<FareDetailsManager.TripFareDetails, Any?> {
        return Pair(tripFareDetails, trip.trackingProperties)
    }
}
