/*
 * Opens the picker on its dates tab or guests tab when asked from remote UI.
 */
package com.eldevan.mountainview.homes.search.configuration.picker

interface SearchConfigurationPickerNavigator {
    fun openDatesSelectionFromRemoteUI()
    fun openGuestSelectionTabFromRemoteUI(isInitial: Boolean)
}
