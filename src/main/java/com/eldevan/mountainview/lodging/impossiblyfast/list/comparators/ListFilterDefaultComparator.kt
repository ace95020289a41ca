/*
 * Treats a list filter as default when nothing is picked in it.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.comparators

import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections

class ListFilterDefaultComparator(override val identifier: String,
                                  content: FilterContent.ListChoice) : FilterDefaultComparator<FilterContent.ListChoice, FilterSelections.ListSelection>() {

    override fun isFilterSelectionDefault(selections: List<FilterSelections>): Boolean {
        val matchingSelection = getMatchingSelection(selections)

        // let is called without ?. so it also runs on a null result. No matching selection, a null
        // list and an empty list all count as default.
        return matchingSelection?.selections.let { it == null || it.isEmpty() }
    }
}
