/*
 * Orders Sortable flight entries by the arrivalTime inside their sorts data, smallest value first.
 */
package com.eldevan.air.search

import kotlin.comparisons.compareValues

class ArrivalTimeComparator<T : SortedFlightsManager.Sortable> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(a.sorts.arrivalTime, b.sorts.arrivalTime)
    }
}
