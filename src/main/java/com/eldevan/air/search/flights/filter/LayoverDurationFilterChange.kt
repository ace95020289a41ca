/*
 * Applies a layover-duration slider selection, given as indexes into the search result's layover
 * duration list, to both the trip filter and the local filters. If filters, trip filter or a
 * Success search list are missing, the state goes through delegate.asChange unchanged. Otherwise
 * updateTripFilter runs first with the current stops and excludeBasicAndLcc. The new Filters are
 * then emitted on localFiltersSubject and returned with a LayoverDuration FilterChanged effect.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.search.filters.FilterName
import com.eldevan.air.search.filters.Filters
import com.eldevan.loadable.Success

internal class LayoverDurationFilterChange(
    private val delegate: FlightFiltersViewModelDelegate,
    private val minIndex: Int,
    private val maxIndex: Int,
) : (FlightFiltersViewModelDelegate.InnerState) -> Any? {
    override fun invoke(state: FlightFiltersViewModelDelegate.InnerState) =
        if (state.currentFilters == null || state.searchListState !is Success || state.currentTripFilter == null) {
            delegate.asChange(state)
        } else {
            val filtersData = state.searchListState.data.filtersData

            // Emits on localFiltersSubject before wrapping the copied state, so each branch
            // publishes and stores the same Filters.
            fun filterChanged(filters: Filters) = run {
                delegate.localFiltersSubject.onNext(filters)
                delegate.withEffects(
                    changedState = state.copy(currentFilters = filters),
                    Effect.FilterChanged(filters = filters, filterName = FilterName.LayoverDuration),
                )
            }

            val layoverDurations = filtersData.layoverDuration
            // Selecting the whole range clears the filter.
            if (minIndex == 0 && maxIndex == layoverDurations.lastIndex) {
                // Clearing updates both the trip filter and the local filters.
                delegate.updateTripFilter(
                    tripFilter = state.currentTripFilter,
                    stops = state.currentFilters.stops,
                    layoverDuration = null,
                    basicAndLcc = state.currentFilters.excludeBasicAndLcc,
                )
                filterChanged(filters = state.currentFilters.copy(layoverDuration = null))
            } else {
                // Indexes are clamped to valid positions. With four durations, minIndex 2 and
                // maxIndex 6 yield durations[2] to durations[3].
                val minTime = layoverDurations[minIndex.coerceIn(layoverDurations.indices)]
                val maxTime = layoverDurations[maxIndex.coerceIn(layoverDurations.indices)]
                // overridden starts as true here. StopsFilterChange later recomputes it from the
                // chosen stops value.
                val layoverDuration = Filters.LayoverDuration(overridden = true, from = minTime, to = maxTime)
                // The same LayoverDuration object goes to the trip filter and to the local filters
                // copy.
                delegate.updateTripFilter(
                    tripFilter = state.currentTripFilter,
                    stops = state.currentFilters.stops,
                    layoverDuration = layoverDuration,
                    basicAndLcc = state.currentFilters.excludeBasicAndLcc,
                )
                filterChanged(filters = state.currentFilters.copy(layoverDuration = layoverDuration))
            }
        }
}
