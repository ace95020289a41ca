/*
 * Declares the analytics events of the location picker. They cover the permission banner and
 * permission changes, app errors, the first display of the screen, taps on each kind of location
 * row, and traveler edits. Callers pass display names, ids and optional Trackable payloads.
 */
package com.eldevan.mountainview.lodging.search

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.search.viewmodel.LocationServiceState
import com.eldevan.mountainview.lodging.search.viewmodel.PermissionState
import com.eldevan.tracking.event.Trackable

interface LocationPickerTracker {
    fun trackShowPermissionBanner(source: String)
    fun trackPermissionBannerClicked(source: String)
    /**
     * Reports the permission state and the location-service state together with the source of the
     * permission request dialog.
     */
    fun trackPermissionChanged(
        permissionsState: PermissionState,
        serviceState: LocationServiceState,
        permissionRequestDialogSource: String,
    )

    fun trackAppError(throwable: Throwable)
    fun trackInitialShowLocationScreen(source: String)
    fun trackRecentLocationClicked(
        recentlySearchItemTracking: Trackable?,
        locationName: String,
        locationId: String,
    )

    /**
     * Unlike trackRecentLocationClicked, this also passes the travel dates of the recent search.
     */
    fun trackRecentLocationWithDateClicked(
        recentLocationWithDate: TravelDates,
        locationName: String,
        locationId: String,
        recentlySearchItemTracking: Trackable?
    )

    fun trackNearbyLocationClicked(locationName: String, geohash: String, isCurrentLocation: Boolean)
    fun trackSearchSuggestionClicked(
        locationName: String,
        rank: Int,
        locationId: String?,
        locationType: String,
        item: Trackable?
    )

    fun trackNearbyDestinationClicked(name: String, ID: String)
    fun trackEditTravelersClicked(
        isInitialClick: Boolean,
        travelers: LodgingGuestCount,
        source: String
    )
}
