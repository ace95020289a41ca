/*
 * Orders Sortable flight entries by the stop count in their sorts data, fewest first.
 */
package com.eldevan.air.search

import kotlin.comparisons.compareValues

class StopsComparator<T : SortedFlightsManager.Sortable> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(a.sorts.stops, b.sorts.stops)
    }
}
