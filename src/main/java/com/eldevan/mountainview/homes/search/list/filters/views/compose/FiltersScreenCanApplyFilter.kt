package com.eldevan.mountainview.homes.search.list.filters.views.compose

import androidx.compose.runtime.MutableState

/**
 * Reads the shared set on each call, so it follows later edits.
 */
internal class FiltersScreenCanApplyFilter(private val filtersInEditingMode: MutableState<Set<String>>) : () -> Boolean {
    override fun invoke(): Boolean {
        // Filters can be applied only when no filters are in editing mode
        return filtersInEditingMode.value.isEmpty()
    }
}
