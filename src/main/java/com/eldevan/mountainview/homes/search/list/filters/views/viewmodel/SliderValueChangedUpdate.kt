/*
 * Stores a slider's new range as pending markers for its filter and emits a selection-changed
 * effect with the filter label and the range as text.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.viewmodel

import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.search.list.model.data.FilterOption

internal class SliderValueChangedUpdate(private val delegate: HomesFiltersViewModelDelegate, private val filterOption: FilterOption, private val newValue: ClosedFloatingPointRange<Float>) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        state as InnerState
        val newSelectedMarkers = state.tempSelections.toMutableMap().apply {
            // toInt truncates each float bound toward zero, so 1.9..250.7 is stored as 1 and 250.
            this[filterOption.id] = SelectedMarkers.SliderMarkers(
                newValue.start.toInt(),
                newValue.endInclusive.toInt()
            )
        }

        // The effect uses the stepper effect type. Its count holds the untruncated range's
        // toString text, for example 1.9..250.7.
        return delegate.withEffects(
            state.copy(tempSelections = newSelectedMarkers),
            HomesFiltersView.Effect.StepperExperimentalSelectionChanged(
                label = filterOption.label,
                count = newValue.toString()
            )
        )
    }
}
