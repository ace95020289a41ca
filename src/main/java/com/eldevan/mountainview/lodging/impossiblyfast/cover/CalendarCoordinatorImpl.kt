/*
 * Satisfies the CalendarCoordinator contract with both callbacks left empty, so calendar deal
 * events and selected date ranges arrive here and change nothing.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.calendar.model.CalendarDeals
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.search.CalendarCoordinator

class CalendarCoordinatorImpl() : CalendarCoordinator {
    override fun onCalendarDealsEvent(calendarDeals: CalendarDeals) {
        //nothing
    }

    override fun onDateRangeSelected(dates: TravelDates) {

    }
}
