/*
 * Base for comparators that judge one filter's selections against its defaults, each bound to its
 * filter by identifier.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.comparators

import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections

abstract class FilterDefaultComparator<FContent : FilterContent, FSelection : FilterSelections> {

    abstract val identifier: String

    // Whether the given selections leave this filter at its default state
    abstract fun isFilterSelectionDefault(selections: List<FilterSelections>): Boolean

    /**
     * Returns the first selection whose identifier equals this one, or null if none does. The cast
     * to the erased FSelection is unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    fun getMatchingSelection(filterSelection: List<FilterSelections>): FSelection? = filterSelection
            .find { it.identifier == identifier } as? FSelection
}
