/*
 * Declares a navigator that opens the screen for fixing a location problem, chosen from the
 * permission and location-service states.
 */
package com.eldevan.mountainview.lodging.settings

import com.eldevan.mountainview.lodging.search.viewmodel.LocationServiceState
import com.eldevan.mountainview.lodging.search.viewmodel.PermissionState

interface LocationSettingsNavigator {
    fun goToPermissionScreen(
        permissionState: PermissionState,
        locationServiceState: LocationServiceState
    )
}
