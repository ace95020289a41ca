/*
 * Reducer step that returns a copy of the inner state with cachedAirports replaced, leaving other
 * fields untouched.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.mountainview.models.airport.Airports

class WithCachedAirports(
    val delegate: FlightFiltersViewModelDelegate,
    val cachedAirports: Airports
) : (FlightFiltersViewModelDelegate.InnerState) -> Pair<FlightFiltersViewModelDelegate.InnerState, Effect?> {

    override fun invoke(
        inner: FlightFiltersViewModelDelegate.InnerState
    ): Pair<FlightFiltersViewModelDelegate.InnerState, Effect?> =
        with(delegate) { inner.copy(cachedAirports = cachedAirports).asChange() }
}
