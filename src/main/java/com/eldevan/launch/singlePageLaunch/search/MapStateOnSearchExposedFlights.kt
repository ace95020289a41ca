/*
 * Packages the delegate's onSearchExposedFlights as a four-argument function value, so a caller
 * can start a flight search without holding the delegate. Each invocation forwards the route,
 * dates, traveler count and trip filter in the same order, unchanged.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter

class MapStateOnSearchExposedFlights(
    private val receiver: ExposedSearchViewModelDelegate,
) : (Route, TravelDates, TravelersCount, TripFilter) -> Unit {
    override fun invoke(
        route: Route,
        travelDates: TravelDates,
        travelersCount: TravelersCount,
        preferredFlightClass: TripFilter
    ) {
        receiver.onSearchExposedFlights(
            route,
            travelDates,
            travelersCount,
            preferredFlightClass
        )
    }
}
