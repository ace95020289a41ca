package com.eldevan.mountainview.homes.search.list.filters.views.viewmodel

import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.search.list.model.data.FetchInitiator
import com.eldevan.mountainview.homes.search.list.model.data.RefinementSelectionUpdate

internal class ApplyFiltersUpdate(private val delegate: HomesFiltersViewModelDelegate) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        state as InnerState

        // Only filters in tempSelections are applied; current selections without temp markers are
        // dropped from the result.
        val newSelections = state.tempSelections.map { (filterId, selectedMarkers) ->
            // Find the current selection for this filter
            val currentSelection = state.currentSelections.firstOrNull { it.identifier == filterId }

            // If mapping the existing selection yields null, a fresh selection is built from the
            // markers.
            if (currentSelection != null) {
                // Update the filter selection with the new markers
                HomesFiltersViewModelDelegate.mapSelection(currentSelection, selectedMarkers)
                    ?: HomesFiltersViewModelDelegate.createSelectionFromMarker(filterId, selectedMarkers)
            } else {
                // Create a new selection if it doesn't exist in current selections
                HomesFiltersViewModelDelegate.createSelectionFromMarker(filterId, selectedMarkers)
            }
        }

        // Push the applied selections to the filters manager
        delegate.filtersManager.updateSelection(
            RefinementSelectionUpdate.UserAppliedFilterSelections(
                filterSelections = newSelections,
                fetchInitiator = FetchInitiator.User
            )
        )

        // Current selections are replaced only after the manager is updated, so both hold the same
        // list.
        return delegate.withEffects(
            state.copy(
                currentSelections = newSelections
            ), HomesFiltersView.Effect.ApplyFilters
        )
    }
}
