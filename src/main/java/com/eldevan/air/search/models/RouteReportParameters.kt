/*
 * Holds route report search criteria in which dates and route may still be missing, and turns them
 * into the stricter TripForecastParameters once both are present. Every other field is copied
 * across unchanged, so the two types carry the same criteria whenever a forecast can be built.
 */
package com.eldevan.air.search.models

import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter

/* The search criteria used to produce route report set of requests. */
data class RouteReportParameters(val travelDates: TravelDates? = null,
                                 val tripFilter: TripFilter = TripFilter(null, null),
                                 val route: Route? = null,
                                 val multiPaxSelectedTravelers: TravelersCount,
                                 val rebookingFlow: RebookingFlow? = null,
                                 val selectedDealId: String? = null,
                                 val opaqueDealContext: String? = null) {

    /**
     * Returns null if either travelDates or route is null; otherwise builds a new
     * TripForecastParameters on each access.
     */
    val tripForecastParametersIfValid: TripForecastParameters?
        get() {
            val dates = travelDates
            if (dates == null || route == null) return null

            return TripForecastParameters(
                    dates,
                    tripFilter,
                    route,
                    multiPaxSelectedTravelers,
                    rebookingFlow,
                    selectedDealId,
                    opaqueDealContext
            )
        }
}
