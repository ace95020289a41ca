/*
 * Turns the two navigator requests into PickerSettings for
 * SearchHomesNavigator.openConfigurationPicker.
 */
package com.eldevan.mountainview.homes.search.configuration.picker

import com.eldevan.mountainview.homes.location.search.SearchHomesNavigator
import com.eldevan.mountainview.homes.search.configuration.picker.model.NavigationMode
import com.eldevan.mountainview.homes.search.configuration.picker.model.PickerSettings
import com.eldevan.mountainview.play.R

class SearchConfigurationPickerNavigatorImpl(
    val searchHomesNavigator: SearchHomesNavigator
) : SearchConfigurationPickerNavigator {

    override fun openDatesSelectionFromRemoteUI() {
        // The dates tab closes when done, using NavigationMode.CLOSE, and shows the edit-dates
        // title.
        searchHomesNavigator.openConfigurationPicker(PickerSettings.DatesTab(NavigationMode.CLOSE, R.string.edit_dates_picker_title))
    }

    override fun openGuestSelectionTabFromRemoteUI(isInitial: Boolean) {
        // isInitial is passed through unchanged; the mode is CLOSE, as for dates, but the title
        // string is different.
        searchHomesNavigator.openConfigurationPicker(PickerSettings.GuestsTab(isInitial, NavigationMode.CLOSE, R.string.edit_guests_picker_title))
    }
}
