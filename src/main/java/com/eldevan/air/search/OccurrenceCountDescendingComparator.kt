/*
 * Ranks map entries by their Int value, such as occurrence counts.
 */
package com.eldevan.air.search

import kotlin.comparisons.compareValues

/** Shows largest values first. */
class OccurrenceCountDescendingComparator<T> : Comparator<T> {
    /**
     * Arguments are swapped: for values 3 and 5, compareValues(5, 3) is positive, so 5 sorts
     * first.
     */
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as Map.Entry<*, *>).value as Int,
            (a as Map.Entry<*, *>).value as Int,
        )
    }
}
