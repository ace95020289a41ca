/*
 * Curries a search result into a reducer: each result becomes an AutocompleteResultChange that is
 * later applied to whatever state is current.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.autocomplete.LocationOption
import com.eldevan.ground.autocomplete.AutocompleteViewModelDelegate.InnerState

class AutocompleteResultToChange(
    private val delegate: AutocompleteViewModelDelegate
) : (Result<List<LocationOption>>) -> (InnerState) -> State {
    override fun invoke(result: Result<List<LocationOption>>): (InnerState) -> State =
        AutocompleteResultChange(delegate, result)
}
