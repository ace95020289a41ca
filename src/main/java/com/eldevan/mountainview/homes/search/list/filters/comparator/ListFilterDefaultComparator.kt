/*
 * Treats a list-choice filter as default when it has no chosen items.
 */
package com.eldevan.mountainview.homes.search.list.filters.comparator

import com.eldevan.mountainview.homes.search.list.model.data.FilterContent
import com.eldevan.mountainview.homes.search.list.model.data.FilterSelections

class ListFilterDefaultComparator(
    private val identifier: String,
    content: FilterContent.ListChoice
) : FilterDefaultComparator<FilterContent.ListChoice, FilterSelections.ListSelection>() {

    override fun getIdentifier(): String {
        return identifier
    }

    override fun isFilterSelectionDefault(selections: List<FilterSelections>): Boolean {
        // With no matching selection the safe call yields null, and isNullOrEmpty counts null as
        // default; for example, one chosen item gives false, and no items gives true.
        return getMatchingSelection(selections)?.selections.isNullOrEmpty()

    }
}
