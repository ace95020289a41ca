/*
 * Adds a descending tie-breaker to an earlier comparator: its nonzero result wins, otherwise
 * larger keys come first and nulls last.
 */
package com.eldevan.mountainview.lodging.manager

private class ThenByDescendingComparator1<T>(
        private val previous: Comparator<T>,
        private val selector: (T) -> Comparable<*>?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previousCompare = previous.compare(a, b)
        // If previous returns 0 and the keys are 3 and 5, compareValues(5, 3) is positive, so the
        // key-5 item sorts first.
        return if (previousCompare != 0) previousCompare else compareValues(selector(b), selector(a))
    }
}
