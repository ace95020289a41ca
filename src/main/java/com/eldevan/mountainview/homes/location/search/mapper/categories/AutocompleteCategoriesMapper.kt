/*
 * Contract for turning autocomplete location categories, plus recent-search options that are
 * already built, into one flat list of picker options whose clicks go to the given callback.
 */
package com.eldevan.mountainview.homes.location.search.mapper.categories

import com.eldevan.mountainview.homes.autocomplete.model.LocationCategory
import com.eldevan.mountainview.homes.location.search.model.LocationPickerOptions
import com.eldevan.mountainview.homes.location.search.viewmodel.OnAutoCompletedLocationClicked

interface AutocompleteCategoriesMapper {
    fun map(categories: List<LocationCategory>,
            recentSearches: List<LocationPickerOptions>,
            onAutoCompletedLocationClicked: OnAutoCompletedLocationClicked): ArrayList<LocationPickerOptions>
}
