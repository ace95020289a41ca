/*
 * Maps a trending category to an optional uppercased header followed by one trending row per
 * location, in the category's order. Unlike plain suggestions, each row also carries the
 * location's sublabel and thumbnail.
 */
package com.eldevan.mountainview.homes.location.search.mapper.trending

import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.homes.autocomplete.model.LocationCategory
import com.eldevan.mountainview.homes.location.search.model.LocationPickerOptions
import com.eldevan.mountainview.homes.location.search.viewmodel.OnAutoCompletedLocationClicked
import com.eldevan.mountainview.mvi.utils.runWith
import java.util.Locale

class TrendingSearchesMapperImpl : TrendingSearchesMapper {

    override fun map(
        category: LocationCategory,
        onAutoCompletedLocationClicked: OnAutoCompletedLocationClicked
    ): List<LocationPickerOptions> {
        val trendingSearches = category.locations
        // No locations means no header and no rows.
        if (trendingSearches.isEmpty()) return emptyList()

        val trendingOptions = ArrayList<LocationPickerOptions>()
        if (category.type.label.isNotEmpty()) {
            trendingOptions += LocationPickerOptions.Label(
                id = "tranding_label_${category.type.label}",
                label = category.type.label.uppercase(Locale.getDefault()).getTextValue()
            )
        }
        trendingSearches.forEach { locationOption ->
            trendingOptions += LocationPickerOptions.TrendingSearchItem(
                id = "trending_${locationOption.selection}_${locationOption.label}",
                title = locationOption.label.getTextValue(),
                subtitle = locationOption.sublabel.getTextValue(),
                thumbnail = locationOption.thumbnail,
                onClick = onAutoCompletedLocationClicked.runWith(locationOption)
            )
        }
        return trendingOptions
    }
}
