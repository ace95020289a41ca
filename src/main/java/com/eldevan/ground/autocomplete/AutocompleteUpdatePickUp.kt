/*
 * Reducer for edits to the pick-up query. It stores the trimmed input as the query and drops the
 * chosen pick-up location only when that input is blank.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.ground.autocomplete.AutocompleteViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class AutocompleteUpdatePickUp(
    private val delegate: AutocompleteViewModelDelegate,
    private val trimmedInput: String
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        state.let {
            // Whitespace such as "  " counts as blank: the chosen pick-up is cleared, yet the text
            // itself is still stored as the query.
            it.copy(
                pickUpSearchQuery = trimmedInput,
                selectedPickUpLocation =
                if (trimmedInput.isBlank()) null
                else it.selectedPickUpLocation
            )
        }
            .let(delegate::asChange)
}
