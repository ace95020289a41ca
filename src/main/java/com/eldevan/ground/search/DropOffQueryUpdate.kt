package com.eldevan.ground.search

import com.eldevan.ground.search.SearchViewModelDelegate.InnerState

class DropOffQueryUpdate(
        private val delegate: SearchViewModelDelegate,
        private val trimmedInput: String
) : (InnerState) -> Any {
    override fun invoke(innerState: InnerState): Any {
        return innerState.copy(
                dropOffSearchQuery = trimmedInput,
                selectedDropOffLocation = if (trimmedInput.isBlank()) null else innerState.selectedDropOffLocation
        ).let { delegate.asChange(it) }
    }

}
