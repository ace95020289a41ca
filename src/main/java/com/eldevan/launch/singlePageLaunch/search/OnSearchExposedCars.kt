/*
 * Starts a cars search by returning the unchanged state with a single search effect that carries
 * the given availability parameters; nothing is tracked or stored here.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.ground.model.AvailabilitySearchParams

internal class OnSearchExposedCars(
        val delegate: ExposedSearchViewModelDelegate,
        private val searchParams: AvailabilitySearchParams
) :
        (ExposedSearchViewModelDelegate.InnerState) -> Change<ExposedSearchState> {

    override fun invoke(exposedSearchState: ExposedSearchViewModelDelegate.InnerState): Change<ExposedSearchState> {
        return delegate.withEffects(
                exposedSearchState,
                Effect.OnSearchCars(searchParams)
        )
    }
}
