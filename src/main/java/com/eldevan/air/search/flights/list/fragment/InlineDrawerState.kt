/*
 * Holds drawer state for one rated slice; the drawer args, toggle callback and collapsed flag may
 * be null.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.databinding.TextState

data class InlineDrawerState(
    val ratedSlice: RatedSlice,
    val drawerArgs: List<DrawerListArgs>?,
    val toggleFaresDisplay: TextState,
    val onToggleFaresTapped: (() -> Unit)?,
    val selectedDrawerArgIndex: Int,
    val isCollapsed: Boolean?
)
