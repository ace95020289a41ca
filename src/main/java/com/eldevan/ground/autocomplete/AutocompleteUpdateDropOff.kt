/*
 * Reducer for edits to the drop-off query. It stores the trimmed input and keeps the chosen
 * drop-off location unless the input is blank, which clears it.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.ground.autocomplete.AutocompleteViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class AutocompleteUpdateDropOff(
    private val delegate: AutocompleteViewModelDelegate,
    private val trimmedInput: String
) : (InnerState) -> Change<InnerState, Effect> {

    /**
     * Non-blank text keeps the chosen location even when it no longer matches that location's
     * label, e.g. "Airport" edited to "Airpor".
     */
    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        state.let { currentState: InnerState ->
            currentState.copy(
                dropOffSearchQuery = trimmedInput,
                selectedDropOffLocation =
                if (trimmedInput.isBlank()) null
                else currentState.selectedDropOffLocation
            )
        }
            .let(delegate::asChange)
}
