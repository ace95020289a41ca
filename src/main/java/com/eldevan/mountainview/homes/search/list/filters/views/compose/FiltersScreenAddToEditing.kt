/*
 * Adds a filter ID to the shared editing set by assigning a new set, which Compose readers
 * observe; a duplicate ID leaves it unchanged.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.compose

import androidx.compose.runtime.MutableState

internal class FiltersScreenAddToEditing(private val filtersInEditingMode: MutableState<Set<String>>) : (String) -> Unit {
    override fun invoke(filterId: String) {
        // Add filter ID to the set
        filtersInEditingMode.value = filtersInEditingMode.value + filterId
    }
}
