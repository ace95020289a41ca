/*
 * Stores each new load state of the flight search list in InnerState and refreshes filtersData
 * from it, returning the state through delegate.asChange without an effect.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.flights.filter.FlightFiltersViewModelDelegate.InnerState
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.Change

class SearchListStateChange(
    private val delegate: FlightFiltersViewModelDelegate,
    private val searchListState: LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams,
            SortedFlightsManager.FlightListResponse, Throwable>,
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        // Any state that is not a Success sets filtersData to null, so the click changes return
        // the state unchanged until results arrive.
        val freshFiltersData = (searchListState as? Success)?.data?.filtersData
        return innerState.copy(
            searchListState = searchListState,
            filtersData = freshFiltersData,
        )
            .let(delegate::asChange)
    }
}
