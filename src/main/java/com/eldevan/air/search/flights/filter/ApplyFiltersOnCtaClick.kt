package com.eldevan.air.search.flights.filter

/**
 * Reducer step that keeps the inner state and adds an ApplyFilters effect via the delegate's
 * withEffects.
 */
class ApplyFiltersOnCtaClick(
    private val delegate: FlightFiltersViewModelDelegate,
    private val dispatch: FlightFiltersViewModelDelegate.InnerState
) : (FlightFiltersViewModelDelegate.InnerState) -> Pair<FlightFiltersViewModelDelegate.InnerState, Effect?> {

    override fun invoke(
        inner: FlightFiltersViewModelDelegate.InnerState
    ): Pair<FlightFiltersViewModelDelegate.InnerState, Effect?> =
        with(delegate) { inner.withEffects(Effect.ApplyFilters(dispatch.currentFilters)) }
}
