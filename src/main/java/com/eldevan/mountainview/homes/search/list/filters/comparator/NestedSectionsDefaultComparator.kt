/*
 * Treats a nested-sections filter as default when no selection carries its identifier. The
 * contents of a selection are never inspected.
 */
package com.eldevan.mountainview.homes.search.list.filters.comparator

import com.eldevan.mountainview.homes.search.list.model.data.FilterContent
import com.eldevan.mountainview.homes.search.list.model.data.FilterSelections

class NestedSectionsDefaultComparator(
    private val identifier: String,
    content: FilterContent.NestedSections
) : FilterDefaultComparator<FilterContent.NestedSections, FilterSelections.NestedSectionsSelections>() {

    override fun getIdentifier(): String {
        return identifier
    }

    override fun isFilterSelectionDefault(selections: List<FilterSelections>): Boolean {
        // Any entry with this identifier makes the result false, even an entry that holds nothing,
        // and an empty selection list gives true.
        return selections.isEmpty() || !selections.any {
            it.identifier == identifier
        }
    }
}
