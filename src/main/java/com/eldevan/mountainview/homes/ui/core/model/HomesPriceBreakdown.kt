/*
 * One price breakdown row with label, value, description and an optional struck-through value.
 */
package com.eldevan.mountainview.homes.ui.core.model

import com.eldevan.databinding.TextState

data class HomesPriceBreakdown(
    val label: TextState,
    val value: TextState,
    val description: TextState,
    val strikeThroughValue: TextState? = null
)
