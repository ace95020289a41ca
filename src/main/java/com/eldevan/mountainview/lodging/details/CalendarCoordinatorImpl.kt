/*
 * Implements the calendar coordinator with empty callbacks, so calendar deal events and selected
 * date ranges are received and ignored.
 */
package com.eldevan.mountainview.lodging.details

import com.eldevan.mountainview.lodging.calendar.model.CalendarDeals
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.search.CalendarCoordinator

class CalendarCoordinatorImpl : CalendarCoordinator {

    override fun onCalendarDealsEvent(calendarDeals: CalendarDeals) {}

    override fun onDateRangeSelected(dates: TravelDates) {}
}
