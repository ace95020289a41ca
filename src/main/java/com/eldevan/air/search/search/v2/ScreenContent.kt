/*
 * Renders the search screen composable from the fragment's view model state and wires user input
 * back to onInput.
 */
package com.eldevan.air.search.search.v2

import androidx.compose.runtime.Composable
import com.eldevan.air.search.search.components.AirLocationSearchScreenVM

/**
 * Displays the [AirLocationSearchScreenVM] composable for [AirLocationSearchFragment].
 */
class ScreenContent(private val fragment: AirLocationSearchFragment) {
    @Composable
    operator fun invoke() {
        with(fragment) {
            // Casts the shared UI state to the search variant; any other state throws
            // ClassCastException during composition.
            val state = viewModel.airUiState as AirLocationUIState.AirLocationSearchUIState
            AirLocationSearchScreenVM(
                uiState = state,
                onInput = viewModel::onInput,
                suggestionsType = viewModel.suggestionsType,
                logger = logger
            )
        }
    }
}
