/*
 * Turns an arrival-time slider selection into a state change on the filters delegate. The
 * selection comes as two indexes into the search result's arrival time list. If current filters,
 * trip filter or a Success search list are missing, the state passes through delegate.asChange
 * untouched. Otherwise the new Filters are pushed to localFiltersSubject and returned with an
 * ArrivalTime FilterChanged effect.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.search.filters.FilterName
import com.eldevan.air.search.filters.Filters
import com.eldevan.loadable.Success

internal class ArrivalTimeFilterChange(
    private val delegate: FlightFiltersViewModelDelegate,
    private val minIndex: Int,
    private val maxIndex: Int,
) : (FlightFiltersViewModelDelegate.InnerState) -> Any? {
    override fun invoke(state: FlightFiltersViewModelDelegate.InnerState) =
        if (state.currentFilters == null ||
            state.searchListState !is Success ||
            state.currentTripFilter == null
        ) {
            delegate.asChange(state)
        } else {
            val filtersData = state.searchListState.data.filtersData

            // Both branches use this helper, so the value emitted on localFiltersSubject is the
            // same one stored in currentFilters.
            fun filterChanged(filters: Filters) = run {
                delegate.localFiltersSubject.onNext(filters)
                delegate.withEffects(
                    changedState = state.copy(currentFilters = filters),
                    Effect.FilterChanged(filters = filters, filterName = FilterName.ArrivalTime),
                )
            }

            val times = filtersData.arrivalTime
            // Selecting the whole range clears the filter.
            if (minIndex == 0 && maxIndex == times.lastIndex) {
                filterChanged(filters = state.currentFilters.copy(arrivalTime = null))
            } else {
                // Indexes are clamped to the list. With five times, minIndex 1 and maxIndex 9
                // select times[1] to times[4].
                val minTime = times[minIndex.coerceIn(times.indices)]
                val maxTime = times[maxIndex.coerceIn(times.indices)]
                filterChanged(
                    filters = state.currentFilters.copy(
                        arrivalTime = Filters.ArrivalTime(
                            from = minTime,
                            to = maxTime,
                        )
                    ),
                )
            }
        }
}
