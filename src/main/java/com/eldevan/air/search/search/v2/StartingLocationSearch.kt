/*
 * Fills in the starting origin and destination. It runs the origin query first, then the
 * destination query, each through `model.searchStartingLocationDirection`. After each successful
 * search it copies the selected name into whichever UI state variant is current. It then asks for
 * the keyboard to close if both ends are chosen and refreshes the search button for the current
 * trip type.
 */
package com.eldevan.air.search.search.v2

import com.eldevan.air.search.search.AirAutocompleteManager

/**
 * Resolves the initial origin and destination queries and shows the selected names.
 */
class StartingLocationSearch(
    private val originQuery: AirAutocompleteManager.Query?,
    private val destinationQuery: AirAutocompleteManager.Query?,
    private val model: AirLocationSearchViewModel
) {
    suspend fun run() {
        // A null origin query skips only this block, so the destination step still runs.
        originQuery?.let {
            val result = model.searchStartingLocationDirection(originQuery, AirAutocompleteManager.TripPart.Origin)
            if (result.isSuccess) {
                // A null selection after success writes an empty name into either variant.
                model.airUiState = when (val state = model.airUiState) {
                    is AirLocationUIState.AirLocationPickerUIState ->
                        state.copy(origin = model.selectedOrigin?.name ?: "")
                    is AirLocationUIState.AirLocationSearchUIState ->
                        state.copy(origin = model.selectedOrigin?.name ?: "")
                }
                // Origin runs first, so this closes the keyboard only if a destination was already
                // selected.
                if (model.selectedOrigin != null && model.selectedDestination != null) {
                    model.airUiState = model.uiState.copy(closeKeyboard = true)
                }
                model.updateSearchButton(model.uiState.tripTypeSelected)
            }
        }
        // A null destination query ends the run after the origin step.
        destinationQuery ?: return
        val result = model.searchStartingLocationDirection(destinationQuery, AirAutocompleteManager.TripPart.Destination)
        // A failed search leaves the UI state and the search button unchanged.
        if (result.isSuccess) {
            model.airUiState = when (val state = model.airUiState) {
                is AirLocationUIState.AirLocationPickerUIState ->
                    state.copy(destination = model.selectedDestination?.name ?: "")
                is AirLocationUIState.AirLocationSearchUIState ->
                    state.copy(destination = model.selectedDestination?.name ?: "")
            }
            if (model.selectedOrigin != null && model.selectedDestination != null) {
                model.airUiState = model.uiState.copy(closeKeyboard = true)
            }
            model.updateSearchButton(model.uiState.tripTypeSelected)
        }
    }

}
