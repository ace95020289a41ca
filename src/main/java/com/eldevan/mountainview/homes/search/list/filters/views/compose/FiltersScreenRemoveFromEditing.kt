/*
 * Counterpart of FiltersScreenAddToEditing: assigns a new set without the given filter ID, and
 * removing an absent ID leaves the contents unchanged.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.compose

import androidx.compose.runtime.MutableState

internal class FiltersScreenRemoveFromEditing(private val filtersInEditingMode: MutableState<Set<String>>) : (String) -> Unit {
    override fun invoke(filterId: String) {
        // Remove filter ID from the set
        filtersInEditingMode.value = filtersInEditingMode.value - filterId
    }
}
