/*
 * Reducer that passes the state through as it is and attaches an effect carrying the tapped
 * suggestion's trackable properties, so each tap is reported as an effect.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.autocomplete.LocationOption
import com.eldevan.ground.autocomplete.AutocompleteViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class AutocompleteTapEffect(
    private val delegate: AutocompleteViewModelDelegate,
    private val locationOption: LocationOption,
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        delegate.withEffects(state, Effect.OnSearchSuggestionTapped(locationOption.trackableProperties))
}
