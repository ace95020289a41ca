/*
 * Reducer that only records the chosen sort as currentSort and wraps the copy as a change through
 * the delegate's asChange; SortAndFiltersFlights emits it first, before flight updates.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class SortStartState(
    private val outer: NGSFlightListFragmentViewModelDelegate,
    private val sort: SortedFlightsManager.Sort
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState) =
        state.copy(currentSort = sort)
            .let(outer::asChange)
}
