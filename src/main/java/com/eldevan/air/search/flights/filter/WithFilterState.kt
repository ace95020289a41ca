/*
 * Reducer step that copies the given LoadableData, in whichever case it is, into the inner state's
 * filterState and reports it as a change.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.search.filters.Filters
import com.eldevan.loadable.LoadableData

class WithFilterState(
    val delegate: FlightFiltersViewModelDelegate,
    filterState: LoadableData<SliceDirection, Filters, Throwable>
) : (FlightFiltersViewModelDelegate.InnerState) -> Pair<FlightFiltersViewModelDelegate.InnerState, Effect?> {

    /**
     * Exposed as a public read-only property holding the value this step applies.
     */
    val filterState = filterState

    override fun invoke(
        inner: FlightFiltersViewModelDelegate.InnerState
    ): Pair<FlightFiltersViewModelDelegate.InnerState, Effect?> =
        with(delegate) { inner.copy(filterState = filterState).asChange() }
}
