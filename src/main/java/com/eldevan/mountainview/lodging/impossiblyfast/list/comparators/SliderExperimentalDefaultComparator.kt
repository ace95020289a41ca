/*
 * Treats an experimental slider as default when no selection exists for it, or when the selected
 * range spans exactly from content.min to content.max.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.comparators

import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections

class SliderExperimentalDefaultComparator(override val identifier: String,
                                          val content: FilterContent.SliderExperimental) : FilterDefaultComparator<FilterContent.SliderExperimental, FilterSelections.SliderExperimentalSelections>() {

    override fun isFilterSelectionDefault(selections: List<FilterSelections>): Boolean {
        val selection = getMatchingSelection(selections)

        return if (selection != null) {
            // Both ends must match exactly. With min 0 and max 100, a range from 0 to 100 is
            // default but 0 to 80 is not.
            selection.from == content.min &&
                    selection.to == content.max
        } else true
    }
}
