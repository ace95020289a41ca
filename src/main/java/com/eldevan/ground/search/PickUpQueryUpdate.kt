package com.eldevan.ground.search

import com.eldevan.ground.search.SearchViewModelDelegate.InnerState

class PickUpQueryUpdate(
    private val delegate: SearchViewModelDelegate,
    private val trimmedInput: String
) : (InnerState) -> Any {
    override fun invoke(innerState: InnerState): Any {
        return innerState.copy(
            pickUpSearchQuery = trimmedInput,
            selectedPickUpLocation = if (trimmedInput.isBlank()) null else innerState.selectedPickUpLocation
        ).let { delegate.asChange(it) }
    }

}
