/*
 * Treats a toggle filter as default when no selection matches its identifier, or when the matching
 * one carries no token.
 */
package com.eldevan.mountainview.homes.search.list.filters.comparator

import com.eldevan.mountainview.homes.search.list.model.data.FilterContent
import com.eldevan.mountainview.homes.search.list.model.data.FilterSelections

class ToggleDefaultComparator(
    private val identifier: String,
    content: FilterContent.Toggle
) : FilterDefaultComparator<FilterContent.Toggle, FilterSelections.Toggle>() {

    override fun getIdentifier(): String {
        return identifier
    }

    override fun isFilterSelectionDefault(selections: List<FilterSelections>): Boolean {
        // Both a missing selection and a null token give true; any non-null token counts as a
        // change from the default.
        return getMatchingSelection(selections)?.token == null
    }
}
