/*
 * A state update that passes the inner state through untouched and attaches an OnSearchFlights
 * effect built from the route, dates, traveler count and trip filter captured at construction.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter

class SearchFlightsUpdate(
    val delegate: SlimSearchViewModelDelegate,
    val route: Route,
    val travelDates: TravelDates,
    val travelersCount: TravelersCount,
    val tripFilter: TripFilter
) : (SlimSearchViewModelDelegate.InnerState) -> Change<SlimSearchViewModelDelegate.InnerState, Effect> {

    override fun invoke(state: SlimSearchViewModelDelegate.InnerState): Change<SlimSearchViewModelDelegate.InnerState, Effect> {
        // The state is neither copied nor changed here; what change results rests only on the
        // delegate's withEffects.
        return delegate.withEffects(state, Effect.OnSearchFlights(route, travelDates, travelersCount, tripFilter))
    }
}
