/*
 * Orders Sortable flight entries by the duration in their sorts data, ascending.
 */
package com.eldevan.air.search

import kotlin.comparisons.compareValues

class DurationComparator<T : SortedFlightsManager.Sortable> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(a.sorts.duration, b.sorts.duration)
    }
}
