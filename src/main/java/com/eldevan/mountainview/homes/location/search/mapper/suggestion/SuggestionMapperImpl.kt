/*
 * Maps a places category to an optional uppercased header followed by one suggestion row per
 * location, in the category's order. Each row's click goes through the autocomplete callback.
 */
package com.eldevan.mountainview.homes.location.search.mapper.suggestion

import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.homes.autocomplete.model.LocationCategory
import com.eldevan.mountainview.homes.location.search.model.LocationPickerOptions
import com.eldevan.mountainview.homes.location.search.viewmodel.OnAutoCompletedLocationClicked
import com.eldevan.mountainview.mvi.utils.runWith
import java.util.Locale

class SuggestionMapperImpl : SuggestionMapper {

    override fun map(
        category: LocationCategory,
        onAutoCompletedLocationClicked: OnAutoCompletedLocationClicked
    ): List<LocationPickerOptions> {
        val suggestions = category.locations
        // A category with no locations yields nothing, not even its header.
        if (suggestions.isEmpty()) return emptyList()

        val suggestionsOptions = ArrayList<LocationPickerOptions>()
        // A blank category label drops the header but keeps the rows. Uppercasing uses the
        // device's default locale, so the header text can differ between locales.
        if (category.type.label.isNotEmpty()) {
            suggestionsOptions += LocationPickerOptions.Label(
                id = "suggestion_label_${category.type.label}",
                label = category.type.label.uppercase(Locale.getDefault()).getTextValue()
            )
        }
        suggestions.forEach { locationOption ->
            suggestionsOptions += LocationPickerOptions.SearchSuggestion(
                id = "suggestion_${locationOption.selection}_${locationOption.label}",
                name = locationOption.label,
                onClick = onAutoCompletedLocationClicked.runWith(locationOption)
            )
        }
        return suggestionsOptions
    }
}
