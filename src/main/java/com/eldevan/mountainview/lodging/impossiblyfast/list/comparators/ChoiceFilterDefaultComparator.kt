/*
 * Treats a multiple-choice filter as default when the selected token equals the default option's
 * token.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.comparators

import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections

class ChoiceFilterDefaultComparator(override val identifier: String,
                                    val content: FilterContent.MultipleChoice) : FilterDefaultComparator<FilterContent.MultipleChoice, FilterSelections.ChoiceSelections>() {

    override fun isFilterSelectionDefault(selections: List<FilterSelections>): Boolean {
        val selection = getMatchingSelection(selections)

        // A missing selection gives null, which matches only when there is no default option or
        // its token is null.
        return selection?.selectedToken == content.default?.token
    }
}
