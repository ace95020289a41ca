/*
 * Switches the picker's active tab. When invoked with the current inner state, it logs the tab
 * view first, then returns the delegate's change for a copied state holding the new tab.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.viewmodel

import com.eldevan.mountainview.homes.search.configuration.picker.model.SearchConfigurationPickerTab

class ChangeActiveTabChange(private val delegate: SearchConfigurationPickerViewDelegate, private val newActiveTab: SearchConfigurationPickerTab): (SearchConfigurationPickerViewDelegate.InnerState) -> Any? {
    override fun invoke(state: SearchConfigurationPickerViewDelegate.InnerState): Any? {
        delegate.trackViewedTab(newActiveTab)
        return delegate.asChange(state.copy(activeTab = newActiveTab))
    }
}
