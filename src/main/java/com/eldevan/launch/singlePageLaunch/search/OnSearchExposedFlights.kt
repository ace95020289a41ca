/*
 * Starts a flights search. The route, travel dates, travelers count and trip filter given at
 * construction are passed unchanged in one search effect, and the state is returned as is.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter

public class OnSearchExposedFlights(
        val delegate: ExposedSearchViewModelDelegate, private val route: Route,
        private val travelDates: TravelDates,
        private val passengers: TravelersCount,
        private val tripFilter: TripFilter
) :
    (ExposedSearchViewModelDelegate.InnerState) -> Change<ExposedSearchState> {

    override fun invoke(exposedSearchState: ExposedSearchViewModelDelegate.InnerState): Change<ExposedSearchState> {
        // No V1 or V2 check is made here.
        return delegate.withEffects(
            exposedSearchState,
            Effect.OnSearchFlights(route, travelDates, passengers, tripFilter)
        )
    }
}
