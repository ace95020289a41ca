/*
 * Declares lookups of autocomplete location options, either matching a typed label or giving
 * default suggestions, each with optional coordinates.
 */
package com.eldevan.mountainview.homes.autocomplete

import com.eldevan.location.Coordinates
import com.eldevan.mountainview.homes.autocomplete.model.AutocompleteOptions

import io.reactivex.Maybe

interface LocationAutocompleteStore {
    fun findLocationsByLabel(label: String, coordinates: Coordinates?): Maybe<AutocompleteOptions>
    fun getDefaultSuggestions(coordinates: Coordinates?): Maybe<AutocompleteOptions>
}
