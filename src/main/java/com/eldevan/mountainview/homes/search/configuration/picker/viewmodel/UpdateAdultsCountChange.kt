/*
 * Replaces the adult count in a copied inner state, logging an adjust tap first; the value is
 * stored as passed, with no range check here.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.viewmodel

class UpdateAdultsCountChange(private val delegate: SearchConfigurationPickerViewDelegate, private val newValue: Int): (SearchConfigurationPickerViewDelegate.InnerState) -> Any? {
    override fun invoke(state: SearchConfigurationPickerViewDelegate.InnerState): Any? {
        delegate.tracker.tappedAdjust()
        return delegate.asChange(state.copy(adults = newValue))
    }
}
