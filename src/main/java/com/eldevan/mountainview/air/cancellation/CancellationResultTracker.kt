/*
 * Reports which cancellation result screen the user saw, and every call takes the itinerary. The
 * failure fragment calls only viewedCancellationError.
 */
package com.eldevan.mountainview.air.cancellation

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

interface CancellationResultTracker {

    fun viewedCancellationConfirmation(itinerary: Itinerary)
    fun viewedCancellationError(itinerary: Itinerary)
    fun viewedCancelledPreviouslyError(itinerary: Itinerary)
    fun viewedCancelledAlertError(itinerary: Itinerary)
    fun viewedCancelledAlertSelection(itinerary: Itinerary, selection: String)
}
