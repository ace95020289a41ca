/*
 * One-shot effects from the schedule-change-requested screen; each carries the itinerary id the
 * fragment uses to open trip details.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange.schedulechangerequested

import com.eldevan.air.models.Itinerary

sealed class RequestedEffect {
    data class OnDismiss(val itineraryId: Itinerary.Id) : RequestedEffect()
    data class ViewTripDetails(val itineraryId: Itinerary.Id) : RequestedEffect()
}
