/*
 * Orders Sortable flight entries by the departureTime inside their sorts data, smallest value
 * first.
 */
package com.eldevan.air.search

import kotlin.comparisons.compareValues

class DepartureTimeComparator<T : SortedFlightsManager.Sortable> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(a.sorts.departureTime, b.sorts.departureTime)
    }
}
