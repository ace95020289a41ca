/*
 * Reducer step that sets currentTripFilter in a copy of the inner state to the given trip filter,
 * keeping all other fields.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.models.TripFilter

class WithTripFilter(
    val delegate: FlightFiltersViewModelDelegate,
    val tripFilter: TripFilter
) : (FlightFiltersViewModelDelegate.InnerState) -> Pair<FlightFiltersViewModelDelegate.InnerState, Effect?> {

    override fun invoke(
        inner: FlightFiltersViewModelDelegate.InnerState
    ): Pair<FlightFiltersViewModelDelegate.InnerState, Effect?> = with(delegate) { inner.copy(currentTripFilter = tripFilter).asChange() }
}
