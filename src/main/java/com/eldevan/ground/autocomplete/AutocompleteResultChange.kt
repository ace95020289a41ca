/*
 * Reducer step that stores one search result in the state. A success supplies the suggestions and
 * sets isError to false; a failure leaves an empty suggestion list and sets isError. The delegate
 * then wraps the new state as a change.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.autocomplete.LocationOption
import com.eldevan.ground.autocomplete.AutocompleteViewModelDelegate.InnerState

class AutocompleteResultChange(
    private val delegate: AutocompleteViewModelDelegate,
    private val result: Result<List<LocationOption>>
) : (InnerState) -> State {
    override fun invoke(state: InnerState): State =
        delegate.asChange(
            state.copy(
                suggestions = result.getOrDefault(listOf()),
                isError = result.isFailure
            )
        )
}
