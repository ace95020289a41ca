/*
 * Navigation contract through which a calendar reports a chosen travel-date range and received
 * calendar deals.
 */
package com.eldevan.mountainview.lodging.search

import com.eldevan.mountainview.lodging.calendar.model.CalendarDeals
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.navigation.Coordinator

interface CalendarCoordinator: Coordinator {

    fun onDateRangeSelected(dateRange: TravelDates)

    fun onCalendarDealsEvent(deals: CalendarDeals)

}
