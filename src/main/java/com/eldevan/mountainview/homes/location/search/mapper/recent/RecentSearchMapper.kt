/*
 * Contract for turning cached recent searches into picker options whose clicks go through the
 * given date-click callback.
 */
package com.eldevan.mountainview.homes.location.search.mapper.recent

import com.eldevan.mountainview.homes.core.cache.model.RecentSearchSingular
import com.eldevan.mountainview.homes.location.search.model.LocationPickerOptions
import com.eldevan.mountainview.homes.location.search.viewmodel.OnDateClicked

interface RecentSearchMapper {
    fun map(recentSearches: List<RecentSearchSingular>, onDateClicked: OnDateClicked): List<LocationPickerOptions>
}
