/*
 * Starts the schedule change flow by handing the itinerary straight to the injected
 * ScheduleChangeNavigator. That navigator opens the schedule change details screen, and this class
 * keeps no state of its own.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

class ScheduleChangeCoordinatorImpl(
        val navigator: ScheduleChangeNavigator
) : ScheduleChangeCoordinator {

    // region Coordinator
    override fun start(itinerary: Itinerary) {
        navigator.navigateToScheduleChangeDetails(itinerary)
    }
    // endregion
}
