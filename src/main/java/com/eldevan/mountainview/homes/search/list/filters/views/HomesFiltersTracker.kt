/*
 * Declares the callbacks a filters screen reports to: the screen being shown, apply and reset
 * clicks, and toggle, stepper, slider and list changes.
 */
package com.eldevan.mountainview.homes.search.list.filters.views

interface HomesFiltersTracker {
    fun onFiltersScreenDisplayed()
    fun onApplyFiltersClicked()
    fun onResetFiltersClicked()
    fun onToggleChanged(label: String?, checked: Boolean)
    fun onStepperExperimentalSelectionChanged(label: String?, value: String?)
    fun onSliderExperimentalSelectionChanged()
    fun onListSelectionsChanged(listKey: String, selectedItems: List<String>)
}
