/*
 * Declares the callbacks a multi-city flight search uses to report the chosen routes, open flight
 * or date pickers for one search route and date, and finish route selection with travel dates.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripType
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.air.search.search.SearchRoute
import org.joda.time.LocalDate

interface AirLocationMultiCitySearchCoordinator {
    fun multiCityRouteSelected(routes: List<MultiCityRoute>)
    fun showFlightPicker(id: Int?, route: SearchRoute, date: LocalDate)
    fun showMultiCityDatePicker(id: Int, route: SearchRoute, date: LocalDate)
    fun showDatePickerForRoute(route: Route?, travelOption: TripType?)
    fun routeSelectionCompleted(route: Route, dates: TravelDates)
}
