/*
 * Maps a stops selector index to a Filters.Stops value and applies it to both the trip filter and
 * the local filters, adjusting any existing layover duration. Without filters, a trip filter and a
 * Success search list, the state goes through delegate.asChange unchanged. The trip filter is
 * updated first. The new Filters are then emitted on localFiltersSubject and returned with a Stops
 * FilterChanged effect.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.search.filters.FilterName
import com.eldevan.air.search.filters.Filters
import com.eldevan.loadable.Success

internal class StopsFilterChange(
    private val delegate: FlightFiltersViewModelDelegate,
    private val valueIndex: Int,
) : (FlightFiltersViewModelDelegate.InnerState) -> Any? {
    override fun invoke(
        state: FlightFiltersViewModelDelegate.InnerState
    ) =
        if (state.currentFilters == null || state.searchListState !is Success || state.currentTripFilter == null) {
            delegate.asChange(state)
        } else {
            fun filterChanged(filters: Filters) = run {
                delegate.localFiltersSubject.onNext(filters)
                delegate.withEffects(
                    changedState = state.copy(currentFilters = filters),
                    Effect.FilterChanged(filters = filters, filterName = FilterName.Stops),
                )
            }

            // Index 0 means non-stop and 1 means one stop. Any other index, negative ones
            // included, sets no stops filter (null).
            val newStops = when (valueIndex) {
                0 -> Filters.Stops.NonStop
                1 -> Filters.Stops.OneStop
                else -> null
            }

            // Stays null when no layover filter exists. Otherwise overridden is false only for
            // non-stop.
            val newLayoverDuration =
                state.currentFilters.layoverDuration?.copy(overridden = newStops != Filters.Stops.NonStop)

            // The trip filter always receives newLayoverDuration, even when the local filters
            // below drop it. Going from NonStop to index 1 sends overridden = true to the trip
            // filter but stores null locally.
            delegate.updateTripFilter(
                tripFilter = state.currentTripFilter,
                stops = newStops,
                layoverDuration = newLayoverDuration,
                basicAndLcc = state.currentFilters.excludeBasicAndLcc,
            )
            // Leaving non-stop drops the layover duration filter.
            val filters = state.currentFilters.copy(
                layoverDuration = if (state.currentFilters.stops == Filters.Stops.NonStop &&
                    newStops != Filters.Stops.NonStop
                ) {
                    null
                } else {
                    newLayoverDuration
                },
                stops = newStops
            )
            filterChanged(filters = filters)
        }
}
