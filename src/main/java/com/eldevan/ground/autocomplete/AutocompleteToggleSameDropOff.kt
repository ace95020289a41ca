/*
 * Reducer that flips the same-drop-off flag, lets the delegate adjust the selected input for the
 * new value, and wraps the result as a change.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.ground.autocomplete.AutocompleteViewModelDelegate.InnerState

class AutocompleteToggleSameDropOff(
    private val delegate: AutocompleteViewModelDelegate
) : (InnerState) -> State {

    override fun invoke(state: InnerState): State =
        state.let {
            it.copy(isSameDropOff = !it.isSameDropOff)
        }
            .let(delegate::getWithUpdatedSelectedInput)
            .let(delegate::asChange)
}
