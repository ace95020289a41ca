/*
 * Stores a stepper's new count as pending markers for its filter, replacing any earlier entry, and
 * emits a selection-changed effect with the label and the count as text.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.viewmodel

import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.search.list.model.data.FilterOption

internal class StepperValueChangedUpdate(private val delegate: HomesFiltersViewModelDelegate, private val filterOption: FilterOption, private val newValue: Int) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        state as InnerState
        // Copying the map leaves the previous state's map untouched.
        val newSelectedMarkers = state.tempSelections.toMutableMap().apply {
            this[filterOption.id] = SelectedMarkers.StepperMarkers(
                current = newValue
            )
        }

        return delegate.withEffects(
            state.copy(tempSelections = newSelectedMarkers),
            HomesFiltersView.Effect.StepperExperimentalSelectionChanged(filterOption.label, newValue.toString())
        )
    }
}
