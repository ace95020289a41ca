/*
 * Treats a stepper filter as default when its count equals the content's minimum, or when no
 * selection matches its identifier.
 */
package com.eldevan.mountainview.homes.search.list.filters.comparator

import com.eldevan.mountainview.homes.search.list.model.data.FilterContent
import com.eldevan.mountainview.homes.search.list.model.data.FilterSelections

class StepperExperimentalDefaultComparator(
    private val identifier: String,
    private val content: FilterContent.StepperExperimental
) : FilterDefaultComparator<FilterContent.StepperExperimental, FilterSelections.StepperExperimentalSelections>() {

    override fun getIdentifier(): String {
        return identifier
    }

    override fun isFilterSelectionDefault(selections: List<FilterSelections>): Boolean {

        return with(getMatchingSelection(selections)) {
            if (this == null) {
                true
            } else {
                // Only a count equal to content.min is default; for example, with min 0, count 0
                // gives true and count 2 gives false, even though 2 may be a valid step.
                count == content.min
            }
        }
    }
}
