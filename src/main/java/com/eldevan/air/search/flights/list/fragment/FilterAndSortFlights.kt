/*
 * Reacts to a new filters and sort pair by asking the delegate to recompute the flight list,
 * giving a stream of state reducers.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.Observable
import kotlin.Pair

class FilterAndSortFlights(
    private val outer: NGSFlightListFragmentViewModelDelegate
) : (Pair<Filters, SortedFlightsManager.Sort>) -> Observable<(InnerState) -> Change<InnerState, Effect>> {
    override fun invoke(p: Pair<Filters, SortedFlightsManager.Sort>): Observable<(InnerState) -> Change<InnerState, Effect>> {
        // The pair is filters first, then sort, which is the reverse of SortAndFiltersFlights, so
        // the two cannot be swapped.
        val (filters, sort) = p

        // No start state is emitted here, unlike the sort path.
        return outer.updateFlights(
            sort, filters,
            FilterChangedUpdate(outer)
        )
    }
}
