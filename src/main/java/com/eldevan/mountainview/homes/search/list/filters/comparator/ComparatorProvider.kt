/*
 * Declares a holder for the current list of default-value comparators. One method replaces the
 * list, and the other exposes it as a subject that replays the latest list.
 */
package com.eldevan.mountainview.homes.search.list.filters.comparator

import com.eldevan.mountainview.homes.search.list.model.data.FilterContent
import com.eldevan.mountainview.homes.search.list.model.data.FilterSelections
import io.reactivex.subjects.BehaviorSubject

interface ComparatorProvider {

    fun setComparators(comparators: ArrayList<FilterDefaultComparator<out FilterContent, out FilterSelections>>)

    /**
     * The subject itself is returned, so callers can read the latest list and also push new ones.
     */
    fun getComparatorsObs(): BehaviorSubject<List<FilterDefaultComparator<out FilterContent, out FilterSelections>>>
}
