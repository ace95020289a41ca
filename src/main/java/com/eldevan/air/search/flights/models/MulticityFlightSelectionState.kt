/*
 * Pairs a selection text state with an optional, nullable click handler.
 */
package com.eldevan.air.search.flights.models

import com.eldevan.databinding.TextState

data class MulticityFlightSelectionState(
    val selectionText: TextState,
    val onClick: (() -> Unit)?
)
