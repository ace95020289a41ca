/*
 * Applies a loaded label search to the inner state. The categories become the result, the load
 * state shows whether any came back, the loading time is tracked, and the current location list is
 * cleared.
 */
package com.eldevan.mountainview.homes.location.search.viewmodel

import com.eldevan.mountainview.homes.autocomplete.model.AutocompleteOptions
import com.eldevan.mountainview.homes.location.search.model.LoadState

class LabelSearchResultChange(
    private val options: AutocompleteOptions,
    private val delegate: HomesSearchViewModelDelegate,
) : (HomesSearchViewModelDelegate.InnerState) -> HomesSearchViewModelDelegate.StateChange {
    override fun invoke(innerState: HomesSearchViewModelDelegate.InnerState): HomesSearchViewModelDelegate.StateChange {

        // An empty category list gives NO_RESULTS, and one or more gives RESULTS. For example,
        // three categories give RESULTS with those three as the result.
        val state = with(options.categories) {
            if (isEmpty()) LoadState.NO_RESULTS
            else LoadState.RESULTS
        }
        // Tracking runs when the change is applied to a state, not when the options arrive.
        delegate.locationPickerTracker.trackLoadedSearch(options.loadingTime)
        return delegate.asChange(
            innerState.copy(
                state = state,
                result = options.categories,
                currentLocationList = listOf()
            )
        )
    }
}
