/*
 * Tracking contract for the location picker screen. It records views, load time, clicks on recent
 * locations or suggestions, and changes in location permission.
 */
package com.eldevan.mountainview.homes.location.search

import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.ui.core.model.LocationPermission

interface HomesLocationPickerTracker {
    fun trackViewedSearch()
    fun trackLoadedSearch(loadingTimeMillis: Long)
    fun trackRecentLocationWithDateClicked(dates: TravelDates, locationName: String?)
    fun trackSearchSuggestionClicked(position: Int, suggestion: String?)
    fun trackPermissionChanged(permission: LocationPermission)
}
