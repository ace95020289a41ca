/*
 * Reducer step that pushes the loaded filters into the delegate's localFiltersSubject and returns
 * the inner state unchanged.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.search.filters.Filters
import com.eldevan.loadable.Success

class WithFiltersState(
    val delegate: FlightFiltersViewModelDelegate,
    filtersState: Success<SliceDirection, Filters>
) : (FlightFiltersViewModelDelegate.InnerState) -> Pair<FlightFiltersViewModelDelegate.InnerState, Effect?> {

    val filtersState = filtersState

    override fun invoke(
        inner: FlightFiltersViewModelDelegate.InnerState
    ): Pair<FlightFiltersViewModelDelegate.InnerState, Effect?> {
        // Runs every time the step is invoked, so invoking it twice emits the filters twice.
        delegate.localFiltersSubject.onNext(filtersState.data)
        // nothing changes... But we enforce the reducer.
        return with(delegate) { inner.asChange() }
    }
}
