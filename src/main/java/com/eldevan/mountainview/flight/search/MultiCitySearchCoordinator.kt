/*
 * Declares the multi-city search steps. These are opening date selection for one route and taking
 * back the dates chosen for that route.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripType
import com.eldevan.air.search.search.SearchRoute
import com.eldevan.mountainview.models.calendar.ApiMonth
import org.joda.time.LocalDate

internal interface MultiCitySearchCoordinator {
    /**
     * The route is nullable here but required in onReturnWithMultiCityDatesSelected, so a route
     * must exist by the time its dates come back.
     */
    fun selectDates(
        currentMonth: ApiMonth,
        route: SearchRoute?,
        routeId: LocalDate,
        isFirstRoute: Boolean,
        tripType: TripType?,
    )

    fun onReturnWithMultiCityDatesSelected(
        travelDates: TravelDates,
        route: SearchRoute,
    )
}
