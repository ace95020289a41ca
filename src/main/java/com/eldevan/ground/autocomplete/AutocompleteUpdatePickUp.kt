package com.eldevan.ground.autocomplete

import com.eldevan.ground.autocomplete.AutocompleteViewModelDelegate.InnerState

class AutocompleteUpdatePickUp(
    private val delegate: AutocompleteViewModelDelegate,
    private val trimmedInput: String
) : (InnerState) -> State {
    /**
     * Blank input clears the selected pickup; otherwise the earlier selection stays while the text
     * changes.
     */
    override fun invoke(state: InnerState): State =
        state.let {
            it.copy(
                pickUpSearchQuery = trimmedInput,
                selectedPickUpLocation =
                if (trimmedInput.isBlank()) null
                else it.selectedPickUpLocation
            )
        }
            .let(delegate::asChange)
}
