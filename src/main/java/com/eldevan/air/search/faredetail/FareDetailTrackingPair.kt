/*
 * Unpacks a pair of trip fare details and tracking properties into a FareDetailTrackingUpdate
 * bound to the delegate.
 */
package com.eldevan.air.search.faredetail

import com.eldevan.air.search.FareDetailsManager
import com.eldevan.tracking.event.Trackable

class FareDetailTrackingPair(private val delegate: FareDetailViewModelDelegate) : (Pair<FareDetailsManager.TripFareDetails, Trackable>) -> Any {
    override fun invoke(trackingPair: Pair<FareDetailsManager.TripFareDetails, Trackable>): Any {
        // The first component is the fare details and the second the trackable properties.
        val (details, trackingProperties) = trackingPair
        return FareDetailTrackingUpdate(delegate, details, trackingProperties)
    }
}
