/*
 * Declares one navigation call that opens the location permission screen.
 */
package com.eldevan.mountainview.homes.ui.core.navigator

interface LocationSettingsNavigator {
    fun goToPermissionScreen()
}
