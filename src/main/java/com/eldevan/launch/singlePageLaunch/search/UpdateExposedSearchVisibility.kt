/*
 * A state reducer that overwrites both visibility flags with values fixed at construction, keeps
 * every other InnerState field, and converts the result through the delegate's asChange.
 */
package com.eldevan.launch.singlePageLaunch.search

/**
 * Updates whether the exposed search is shown and whether its V2 is available.
 */
class UpdateExposedSearchVisibility(
    private val delegate: ExposedSearchViewModelDelegate,
    private val showExposedSearch: Boolean,
    private val isExposedSearchV2Available: Boolean,
) : (ExposedSearchViewModelDelegate.InnerState) -> Change<ExposedSearchState> {
    override fun invoke(state: ExposedSearchViewModelDelegate.InnerState): Change<ExposedSearchState> {
        // The flags are set outright, not toggled, so applying this reducer twice gives the same
        // state as applying it once.
        return delegate.asChange(
            state.copy(
                showExposedSearch = showExposedSearch,
                isExposedSearchV2Available = isExposedSearchV2Available
            )
        )
    }
}
