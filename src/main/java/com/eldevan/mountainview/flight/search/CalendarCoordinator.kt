/*
 * Declares calendar callbacks for selected dates, each with an optional push source, and for
 * opening filter selection.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.TravelDates

interface CalendarCoordinator {
    fun onDatesSelected(dates: TravelDates, pushSource: String?)
    fun onReturnWithDatesSelected(dates: TravelDates, pushSource: String?)
    fun selectFilter()
}
