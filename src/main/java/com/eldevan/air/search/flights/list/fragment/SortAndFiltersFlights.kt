/*
 * Recomputes the flight list for a new sort and filters pair, with sort first. The stream starts
 * with a SortStartState reducer, so currentSort is set before any flight results. The delegate's
 * updateFlights receives SortChangedUpdate, which adds OnSortChanged to a change.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.Observable
import kotlin.Pair

class SortAndFiltersFlights(
    private val outer: NGSFlightListFragmentViewModelDelegate
) : (Pair<SortedFlightsManager.Sort, Filters>) -> Observable<(InnerState) -> Change<InnerState, Effect>> {
    override fun invoke(p: Pair<SortedFlightsManager.Sort, Filters>): Observable<(InnerState) -> Change<InnerState, Effect>> {
        val (sort, filters) = p
        return outer.updateFlights(sort, filters, SortChangedUpdate(outer))
            .startWith(SortStartState(outer, sort))
    }
}
