/*
 * One-off events that the autocomplete view model emits for its fragment: a chosen pickup and
 * drop-off pair, or a tapped suggestion.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.autocomplete.LocationOption
import com.eldevan.tracking.event.Trackable

sealed class Effect {
    data class OnLocationsSelected(val pickUpLocation: LocationOption, val dropOffLocation: LocationOption) : Effect()
    data class OnSearchSuggestionTapped(val trackableProperties: Trackable?) : Effect()
}
