package com.eldevan.mountainview.homes.search.list.filters.comparator

import com.eldevan.mountainview.homes.search.list.model.data.FilterContent
import com.eldevan.mountainview.homes.search.list.model.data.FilterSelections

/**
 * Decides, for one filter identified by getIdentifier, whether the user's selections leave that
 * filter at its default.
 */
abstract class FilterDefaultComparator<FContent : FilterContent, FSelection : FilterSelections> {

    /**
     * Must equal the identifier of this filter's selections, or getMatchingSelection finds
     * nothing.
     */
    abstract fun getIdentifier(): String

    /**
     * Check if selection match this comparator definition of default value
     * @param selections current user selections
     * @return true if this comparator correspond to the user selection as default value, false otherwise
     */
    abstract fun isFilterSelectionDefault(selections: List<FilterSelections>): Boolean

    /**
     * Returns the first selection whose identifier matches, or null when none does. An empty list
     * gives null.
     */
    fun getMatchingSelection(filterSelection: List<FilterSelections>): FSelection? {
        return filterSelection.firstOrNull {
            it.identifier == getIdentifier()
        } as? FSelection
    }
}
