/*
 * Chains a descending key comparison after an earlier comparator, consulted only on ties, with
 * larger keys first and nulls last.
 */
package com.eldevan.mountainview.lodging.manager

private class ThenByDescendingComparator2<T>(
        private val previous: Comparator<T>,
        private val selector: (T) -> Comparable<*>?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previousCompare = previous.compare(a, b)
        return if (previousCompare != 0) previousCompare else compareValues(selector(b), selector(a))
    }
}
