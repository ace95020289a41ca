/*
 * Sets the pet-friendly value in the picker's inner state, logging an adjust tap before returning
 * the delegate's change built from a copied state.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.viewmodel

class TogglePetFriendlyChange(private val delegate: SearchConfigurationPickerViewDelegate, private val newValue: Int): (SearchConfigurationPickerViewDelegate.InnerState) -> Any? {
    override fun invoke(state: SearchConfigurationPickerViewDelegate.InnerState): Any? {
        delegate.tracker.tappedAdjust()
        return delegate.asChange(state.copy(petFriendly = newValue))
    }
}
