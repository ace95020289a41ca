/*
 * Exposes a slice's fare drawers with a display count, hidden and collapsed flags, and a
 * fares-toggle callback.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.databinding.TextState

interface InlineDrawer {
    val isSliceCollapsed: Boolean
    val onToggleFaresTapped: () -> Unit
    val toggleFaresDisplay: TextState.Value
    val drawersHidden: Boolean
    val drawersDisplayCount: Int
    val drawers: List<Drawer>
}
