/*
 * Stores the trimmed pick-up query and wraps the state as a change, in the same way as the
 * drop-off query update.
 */
package com.eldevan.ground.search

import com.eldevan.mountainview.mvi.base.Change

import com.eldevan.ground.search.SearchViewModelDelegate.InnerState

class PickUpQueryUpdate(
    private val delegate: SearchViewModelDelegate,
    private val trimmedInput: String
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        // Blank text drops the selected pick-up location, while non-blank text leaves the
        // selection as it was.
        return innerState.copy(
            pickUpSearchQuery = trimmedInput,
            selectedPickUpLocation = if (trimmedInput.isBlank()) null else innerState.selectedPickUpLocation
        ).let { delegate.asChange(it) }
    }

}
