package com.eldevan.mountainview.air.selfserve

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

/**
 * Handles the high level navigation from [Itinerary].
 */
interface ScheduleChangeCoordinator {
    /**
     * Begins the schedule-change flow for the given itinerary.
     */
    fun start(itinerary: Itinerary)
}
