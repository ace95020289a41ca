/*
 * Treats a radio filter as default when its selected token equals the default option's token, the
 * same rule as the multiple-choice comparator.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.comparators

import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections

class RadioSelectionDefaultComparator(override val identifier: String,
                                      val content: FilterContent.RadioChoice) : FilterDefaultComparator<FilterContent.RadioChoice, FilterSelections.RadioSelection>() {

    override fun isFilterSelectionDefault(selections: List<FilterSelections>): Boolean {
        val matchingSelection = getMatchingSelection(selections)

        // With no matching selection the left side is null, so this is true only if there is no
        // default or its token is null.
        return matchingSelection?.selectedToken == content.default?.token
    }
}
