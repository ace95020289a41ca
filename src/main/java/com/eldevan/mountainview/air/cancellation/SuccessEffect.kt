/*
 * One-off effects after a successful cancellation, each keyed by itinerary id.
 */
package com.eldevan.mountainview.air.cancellation

sealed class SuccessEffect {
    data class TrackItinerary(val itineraryId: String) : SuccessEffect()
    data class ViewTripDetails(val itineraryId: String) : SuccessEffect()
}
