/*
 * Records whether a list filter is expanded in the pending selections, keeps any tokens already
 * chosen, and returns the updated state through delegate.asChange.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.viewmodel

import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.search.list.model.data.FilterOption

internal class ExpandStateChangedUpdate(private val delegate: HomesFiltersViewModelDelegate, private val filterOption: FilterOption, private val isExpanded: Boolean) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        state as InnerState
        // A missing entry or a non-list marker gives null, so the filter falls back to an empty
        // token set and any other marker type under this ID is replaced.
        val currentMarkers = state.tempSelections[filterOption.id] as? SelectedMarkers.ListMarkers

        // The map is copied so the incoming state's map stays unmodified.
        val newSelectedMarkers = state.tempSelections.toMutableMap().apply {
            this[filterOption.id] = SelectedMarkers.ListMarkers(
                selectedTokens = currentMarkers?.selectedTokens ?: emptySet(),
                expanded = isExpanded
            )
        }

        return delegate.asChange(
            state = state.copy(tempSelections = newSelectedMarkers)
        )
    }
}
