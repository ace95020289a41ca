/*
 * Reduces a location-service and permission update into the search state, and asks for the
 * permission banner when permission is not granted.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegate.InnerState

class PermissionBannerReducer(
    private val delegate: HotelSearchViewModelDelegate,
    private val locationService: LocationServiceState,
    private val locationPermission: PermissionState
) : (InnerState) -> Any {

    override fun invoke(previousState: InnerState): Any {
        val newState = previousState.copy(
            locationServiceState = locationService,
            permissionState = locationPermission
        )
        // Any permission state other than PermissionGranted brings the banner effect, whatever the
        // service state, while a granted permission gives a plain change.
        return if (locationPermission != PermissionState.PermissionGranted) {
            delegate.withEffects(newState, HotelsSearchView.Effect.ShowPermissionBanner)
        } else {
            delegate.asChange(newState)
        }
    }
}
