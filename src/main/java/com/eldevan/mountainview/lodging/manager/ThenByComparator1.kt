/*
 * Adds a tie-breaker to an earlier comparator: a nonzero earlier result stands, and only ties
 * compare keys ascending.
 */
package com.eldevan.mountainview.lodging.manager

private class ThenByComparator1<T>(
        private val previous: Comparator<T>,
        private val selector: (T) -> Comparable<*>?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previousCompare = previous.compare(a, b)
        return if (previousCompare != 0) previousCompare else compareValues(selector(a), selector(b))
    }
}
