/*
 * Treats a slider filter as default when its selected range spans the content's full min-to-max
 * range, or when no selection matches its identifier.
 */
package com.eldevan.mountainview.homes.search.list.filters.comparator

import com.eldevan.mountainview.homes.search.list.model.data.FilterContent
import com.eldevan.mountainview.homes.search.list.model.data.FilterSelections

class SliderExperimentalDefaultComparator(
    private val identifier: String,
    private val content: FilterContent.SliderExperimental
) : FilterDefaultComparator<FilterContent.SliderExperimental, FilterSelections.SliderExperimentalSelections>() {

    override fun getIdentifier(): String {
        return identifier
    }

    override fun isFilterSelectionDefault(selections: List<FilterSelections>): Boolean {
        return with(getMatchingSelection(selections)) {
            if (this == null) {
                true
            } else {
                // Inside with, from and to belong to the matched selection. For example, with min
                // 0 and max 100, a selection of 0 to 100 gives true and 20 to 100 gives false.
                from == content.min && to == content.max
            }
        }
    }
}
