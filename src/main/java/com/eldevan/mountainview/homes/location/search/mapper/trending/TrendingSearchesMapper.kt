/*
 * Contract for turning one trending-searches category into picker options, with each location's
 * click going through the given autocomplete callback.
 */
package com.eldevan.mountainview.homes.location.search.mapper.trending

import com.eldevan.mountainview.homes.autocomplete.model.LocationCategory
import com.eldevan.mountainview.homes.location.search.model.LocationPickerOptions
import com.eldevan.mountainview.homes.location.search.viewmodel.OnAutoCompletedLocationClicked

interface TrendingSearchesMapper {
    fun map(category: LocationCategory, onAutoCompletedLocationClicked: OnAutoCompletedLocationClicked): List<LocationPickerOptions>
}
