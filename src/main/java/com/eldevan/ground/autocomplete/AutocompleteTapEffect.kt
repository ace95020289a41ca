package com.eldevan.ground.autocomplete

import com.eldevan.autocomplete.LocationOption
import com.eldevan.ground.autocomplete.AutocompleteViewModelDelegate.InnerState

class AutocompleteTapEffect(
    private val delegate: AutocompleteViewModelDelegate,
    private val locationOption: LocationOption,
) : (InnerState) -> State {
    /**
     * Only reports the tap; no state field is copied or changed before withEffects.
     */
    override fun invoke(state: InnerState): State =
        delegate.withEffects(state, Effect.OnSearchSuggestionTapped(locationOption.trackableProperties))
}
