/*
 * Stores a new driver age, which may be null, on the inner state.
 */
package com.eldevan.launch.singlePageLaunch.search

internal class OnDriverAgeUpdate(
        private val delegate: ExposedSearchViewModelDelegate,
        private val driverAge: String?
) : (ExposedSearchViewModelDelegate.InnerState) -> Change<ExposedSearchState> {
    override fun invoke(innerState: ExposedSearchViewModelDelegate.InnerState): Change<ExposedSearchState> {
        // Unlike the time handlers, this updates the state by copying it rather than going through
        // the tab content manager.
        return delegate.asChange(
                innerState.copy(
                        carsDriverAge = driverAge
                )
        )
    }
}
