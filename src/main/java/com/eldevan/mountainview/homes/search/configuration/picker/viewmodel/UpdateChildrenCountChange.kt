/*
 * Replaces the child count in a copied inner state, logging an adjust tap first, and returns the
 * delegate's change for that copy.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.viewmodel

class UpdateChildrenCountChange(private val delegate: SearchConfigurationPickerViewDelegate, private val newValue: Int): (SearchConfigurationPickerViewDelegate.InnerState) -> Any? {
    override fun invoke(state: SearchConfigurationPickerViewDelegate.InnerState): Any? {
        delegate.tracker.tappedAdjust()
        return delegate.asChange(state.copy(children = newValue))
    }
}
