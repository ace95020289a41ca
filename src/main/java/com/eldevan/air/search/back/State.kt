/*
 * Immutable snapshot the back screen renders: a tap callback for each button, plus the title,
 * description, icon and whether the flight-selection button shows.
 */
package com.eldevan.air.search.back

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class State(

    val onContinueTap: () -> Unit,
    val onBackTap: () -> Unit,
    val onRestartFlowTap: () -> Unit,
    val onRestartAtFlightsFlowTap: () -> Unit,

    val title: TextState.Value,
    val description: TextState.Value,
    val icon: DrawableState.Value,
    val showFlightSelectionButton: Boolean
)
