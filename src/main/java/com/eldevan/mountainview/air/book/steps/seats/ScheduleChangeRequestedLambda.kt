/*
 * Turns a generic info state into the delegate's withEffects result, attaching a view-trip-details
 * effect built from the itinerary id the delegate holds.
 */
package com.eldevan.mountainview.air.book.steps.seats

import com.eldevan.air.views.generic_info.State
import com.eldevan.mountainview.air.selfserve.denyschedulechange.schedulechangerequested.RequestedEffect
import com.eldevan.mountainview.air.selfserve.denyschedulechange.schedulechangerequested.ScheduleChangeRequestedViewModelDelegate

class ScheduleChangeRequestedLambda(
    val delegate: ScheduleChangeRequestedViewModelDelegate
) : (State) -> Any?{

    override fun invoke(state: State) = delegate.withEffects(state, RequestedEffect.ViewTripDetails(delegate.itineraryId))

}
