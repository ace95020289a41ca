package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter

/**
 * Holds a flight search request until the queued update runs. The update then returns the state
 * with an OnSearchFlights effect attached.
 */
class SlimSearchViewModelDelegateLambda6(
    val delegate: SlimSearchViewModelDelegate,
    val route: Route,
    val travelDates: TravelDates,
    val travelersCount: TravelersCount,
    val tripFilter: TripFilter
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        val state = input as SlimSearchViewModelDelegate.InnerState
        return delegate.withEffects(state, Effect.OnSearchFlights(route, travelDates, travelersCount, tripFilter))
    }
}
