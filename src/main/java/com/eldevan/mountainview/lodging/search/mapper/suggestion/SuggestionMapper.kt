/*
 * Declares how autocomplete location options become location picker rows, given the view state,
 * typed search text and a click callback.
 */
package com.eldevan.mountainview.lodging.search.mapper.suggestion

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.search.model.PlaceType
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions
import com.eldevan.mountainview.lodging.search.viewmodel.ViewState

interface SuggestionMapper {
    /**
     * The click callback receives the chosen suggestion and its place type.
     */
    fun map(
        viewState: ViewState,
        searchString: String,
        suggestions: List<LocationOption>,
        onAutoCompletedLocationClicked: (LocationOption, PlaceType) -> Unit
    ): List<LocationPickerOptions>
}
