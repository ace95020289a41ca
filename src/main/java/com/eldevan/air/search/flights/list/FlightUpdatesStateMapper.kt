/*
 * Produces a state change that stores a fixed sort and set of filters and announces the sort
 * through an OnSortChanged effect.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.flights.list.NGSFlightListViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class FlightUpdatesStateMapper(
    private val delegate: NGSFlightListViewModelDelegate,
    private val sort: SortedFlightsManager.Sort,
    private val filters: Filters
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(s: InnerState): Change<InnerState, Effect> {
        // Only sort and filters are replaced in the copy, so every other state field carries over
        // from s unchanged.
        return delegate.withEffects(
            s.copy(sort = sort, filters = filters), Effect.OnSortChanged(sort)
        )
    }
}
