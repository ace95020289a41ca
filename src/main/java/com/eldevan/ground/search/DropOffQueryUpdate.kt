/*
 * Stores the trimmed drop-off query in the inner state and wraps the result as a change.
 */
package com.eldevan.ground.search

import com.eldevan.mountainview.mvi.base.Change

import com.eldevan.ground.search.SearchViewModelDelegate.InnerState

class DropOffQueryUpdate(
        private val delegate: SearchViewModelDelegate,
        private val trimmedInput: String
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        // A blank query clears the selected drop-off location, while any non-blank text keeps the
        // previous selection even if it no longer matches it.
        return innerState.copy(
                dropOffSearchQuery = trimmedInput,
                selectedDropOffLocation = if (trimmedInput.isBlank()) null else innerState.selectedDropOffLocation
        ).let { delegate.asChange(it) }
    }

}
