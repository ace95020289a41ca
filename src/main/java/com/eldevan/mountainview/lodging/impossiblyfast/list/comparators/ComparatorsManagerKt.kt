/*
 * Reports whether every default comparator in the list finds the given filter selections at their
 * defaults.
 */
@file:JvmName("ComparatorsManagerKt")

package com.eldevan.mountainview.lodging.impossiblyfast.list.comparators

import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections

/**
 * Every comparator is run before the results are combined, so the check does not stop at the first
 * false; an empty list returns true.
 */
fun List<FilterDefaultComparator<out FilterContent, out FilterSelections>>.compareWith(filterSelections: List<FilterSelections>): Boolean {
    return this.map { it.isFilterSelectionDefault(filterSelections) }.all { it }
}
