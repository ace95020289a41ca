package com.eldevan.mountainview.homes.ui.core.navigator

/**
 * Every call to goToPermissionScreen throws, so this must not be reachable from callers.
 */
class LocationSettingsNavigatorImpl : LocationSettingsNavigator {

    // No location permission state is available here, so this always fails.
    override fun goToPermissionScreen() {
        throw NullPointerException()
    }
}
