package com.eldevan.mountainview.homes.search.configuration.picker.viewmodel

import com.eldevan.compose.views.calendar.model.Selection

class DatesSelectionChange(private val newSelection: Selection, private val delegate: SearchConfigurationPickerViewDelegate): (SearchConfigurationPickerViewDelegate.InnerState) -> Any? {
    override fun invoke(state: SearchConfigurationPickerViewDelegate.InnerState): Any? {
        // Only a date range carries dates to track; any other selection tracks nulls.
        val range = newSelection as? Selection.DateRange
        delegate.tracker.trackDateSelected(range?.from, range?.to)
        // The whole selection is stored whatever its type; non-range selections replace state even
        // though tracking records nulls.
        return delegate.asChange(state.copy(selection = newSelection))
    }
}
