/*
 * Side effects for the already-cancelled screen, keyed by itinerary id.
 */
package com.eldevan.mountainview.air.cancellation

sealed class CancelledEffect {
    data class TrackItinerary(val itineraryId: String) : CancelledEffect()
}
