/*
 * Holds the possible outcomes of a purchase. Both Success variants carry tracking properties and a
 * message, and ViewTripDetails also carries the itinerary to open. Failure carries only tracking
 * properties. Being sealed lets the fragment's when cover every case.
 */
package com.eldevan.air.protection.offers.takeover.postbooking.loader

import com.eldevan.tracking.event.Trackable

internal sealed class PostBookingPurchaseResult {

    sealed class Success(open val trackingProperties: Trackable) : PostBookingPurchaseResult() {
        data class ShowMessage(
            val message: String,
            override val trackingProperties: Trackable,
        ) : PostBookingPurchaseResult.Success(trackingProperties)

        data class ViewTripDetails(
            override val trackingProperties: Trackable,
            val itineraryId: String,
            val message: String,
        ) : PostBookingPurchaseResult.Success(trackingProperties)
    }

    data class Failure(val trackingProperties: Trackable) : PostBookingPurchaseResult()
}
