/*
 * Orders DurationData items by their duration field, shortest first, via compareValues.
 */
package com.eldevan.air.search

import kotlin.comparisons.compareValues

class DurationDataComparator<T : SortedFlightsManager.FiltersData.DurationData> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(a.duration, b.duration)
    }
}
