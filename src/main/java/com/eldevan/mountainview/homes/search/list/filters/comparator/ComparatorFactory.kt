/*
 * Declares how a filter option is turned into a comparator that decides whether the user's
 * selection for that option is still at its default.
 */
package com.eldevan.mountainview.homes.search.list.filters.comparator

import com.eldevan.mountainview.homes.search.list.model.data.FilterContent
import com.eldevan.mountainview.homes.search.list.model.data.FilterOption
import com.eldevan.mountainview.homes.search.list.model.data.FilterSelections

interface ComparatorFactory {

    /**
     * Returns a comparator typed by content and selection kind, so callers can only ask about
     * defaults, not pass typed selections in.
     */
    fun create(filterOption: FilterOption): FilterDefaultComparator<out FilterContent, out FilterSelections>

}
