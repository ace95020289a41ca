/*
 * Declares the entry point other code uses to store the current default-value comparators and to
 * watch the latest list of them.
 */
package com.eldevan.mountainview.homes.search.list.filters.comparator

import com.eldevan.mountainview.homes.search.list.model.data.FilterContent
import com.eldevan.mountainview.homes.search.list.model.data.FilterSelections
import io.reactivex.Observable

interface ComparatorsManager {

    fun setComparators(comparators: ArrayList<FilterDefaultComparator<out FilterContent, out FilterSelections>>)

    /**
     * Typed as Observable, so callers can subscribe but are not offered onNext.
     */
    fun getComparators(): Observable<List<FilterDefaultComparator<out FilterContent, out FilterSelections>>>

}
