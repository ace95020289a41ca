/*
 * Filter button state for the map: whether a filter is active, plus an optional click handler.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

data class FilterButtonState(
    val isFilterActive: Boolean = false,
    val onClick: (() -> Unit)? = null
)
