package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripType
import com.eldevan.air.search.search.SearchRoute
import org.joda.time.LocalDate

interface AirLocationMultiCitySearchCoordinator {
    /**
     * Entries in the list may be null, and the result is Unit?, so an implementation may return
     * null.
     */
    fun multiCityRouteSelected(airLocationSearchViewModels: List<AirLocationSearchViewModel?>): Unit?
    fun showFlightPicker(id: Int?, route: SearchRoute, date: LocalDate)
    fun showMultiCityDatePicker(id: Int, route: SearchRoute, date: LocalDate)
    fun showDatePickerForRoute(route: Route?, travelOption: TripType?)
    fun routeSelectionCompleted(route: Route, dates: TravelDates)
}
