/*
 * Opens the homes list by getting the list-screen intent from SearchHomesNavigator, passing true,
 * and starting it through that navigator's activity starter with no options.
 */
package com.eldevan.mountainview.homes.search.configuration.picker

import com.eldevan.mountainview.homes.location.search.SearchHomesNavigator

class SearchConfigurationPickerCoordinatorImpl(val navigator: SearchHomesNavigator) : SearchConfigurationPickerCoordinator {

    override fun openHomesList() {
        navigator.listScreenIntent(true).run {
            navigator.activityStarter.startActivity(this, null)
        }
    }
}
