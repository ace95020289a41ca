/*
 * Carries one cell's nullable date and cost text, its state, cheapest flag and optional click
 * handler.
 */
package com.eldevan.air.search.nearbydates

import com.eldevan.air.search.nearbydates.components.NearbyDataCellState

data class NearbyDatesArgs(
    val date: String?,
    val cost: String?,
    val state: NearbyDataCellState,
    val cheapest: Boolean,
    val onClick: (() -> Unit)?
)
