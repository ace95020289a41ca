/*
 * Declares analytics calls for the hotels calendar: opening it and picking dates.
 */
package com.eldevan.mountainview.lodging.calendar

import com.eldevan.mountainview.lodging.calendar.model.TravelDates

interface HotelsCalendarTracker {
    fun tracklaunch()

    fun trackDateSelected(dates: TravelDates)
}
