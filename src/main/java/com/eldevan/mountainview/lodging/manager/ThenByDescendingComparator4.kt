/*
 * Descending tie-breaker: a nonzero result from the previous comparator stands, and equal pairs
 * are ordered by key, highest first.
 */
package com.eldevan.mountainview.lodging.manager

private class ThenByDescendingComparator4<T>(
        private val previous: Comparator<T>,
        private val selector: (T) -> Comparable<*>?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previousCompare = previous.compare(a, b)
        return if (previousCompare != 0) previousCompare else compareValues(selector(b), selector(a))
    }
}
