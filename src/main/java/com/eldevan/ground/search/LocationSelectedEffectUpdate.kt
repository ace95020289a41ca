/*
 * Emits a search-suggestion-tapped effect built from the chosen option's trackable properties,
 * handing the current inner state to withEffects.
 */
package com.eldevan.ground.search

import com.eldevan.mountainview.mvi.base.Change

import com.eldevan.autocomplete.LocationOption
import com.eldevan.ground.search.SearchViewModelDelegate.InnerState

class LocationSelectedEffectUpdate(
        private val delegate: SearchViewModelDelegate,
        private val locationOption: LocationOption
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        val effect: Effect = Effect.OnSearchSuggestionTapped(locationOption.trackableProperties)
        // The single effect goes into an array only so it can be spread into the vararg parameter
        // of withEffects.
        val effects = arrayOf(effect)
        return delegate.withEffects(innerState, *effects)
    }

}
