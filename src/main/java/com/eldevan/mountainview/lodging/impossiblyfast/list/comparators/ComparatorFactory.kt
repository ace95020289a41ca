/*
 * Maps a filter option to the comparator that can tell whether selections for that option leave it
 * at its default.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.comparators

import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterOption
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections

interface ComparatorFactory {

    fun create(filterOption: FilterOption): FilterDefaultComparator<out FilterContent, out FilterSelections>
}
