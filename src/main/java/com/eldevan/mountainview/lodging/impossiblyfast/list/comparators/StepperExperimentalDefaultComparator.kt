/*
 * Treats an experimental stepper as default when it has no selection or its count equals
 * content.min.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.comparators

import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections

class StepperExperimentalDefaultComparator(override val identifier: String,
                                           val content: FilterContent.StepperExperimental) : FilterDefaultComparator<FilterContent.StepperExperimental, FilterSelections.StepperExperimentalSelections>() {

    override fun isFilterSelectionDefault(selections: List<FilterSelections>): Boolean {

        // A missing selection yields null and falls through to true. With min 0, a count of 0 is
        // default and a count of 2 is not.
        return getMatchingSelection(selections)?.let { selection ->
            selection.count == content.min
        } ?: true
    }
}
