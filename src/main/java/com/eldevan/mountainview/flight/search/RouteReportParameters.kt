/*
 * Holds the inputs for a route report and can turn them into TripForecastParameters when travel
 * dates are present.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter

data class RouteReportParameters(
    val travelDates: TravelDates? = null,
    val tripFilter: TripFilter = TripFilter(null, null),
    val route: Route,
    val multiPaxSelectedTravelers: TravelersCount,
    val rebookingFlow: RebookingFlow? = null
) {
    /**
     * Returns null when travelDates is null. Otherwise it passes the dates with the filter, route,
     * travelers and rebooking flow, so a forecast is never built without dates.
     */
    fun getTripForecastParametersIfValid(): TripForecastParameters? {
        return travelDates?.let {
            TripForecastParameters(
                it,
                tripFilter,
                route,
                multiPaxSelectedTravelers,
                rebookingFlow
            )
        }
    }
}
