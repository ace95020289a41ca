/*
 * Sealed contract requiring every cancel action to carry an itinerary id.
 */
package com.eldevan.mountainview.air.selfserve.cancellation

sealed interface CancelActionTrait {
    val itineraryId: String
}
