/*
 * Declares how the schedule change flow opens its itinerary details screen.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

interface ScheduleChangeNavigator {
    fun navigateToScheduleChangeDetails(itinerary: Itinerary)
}
