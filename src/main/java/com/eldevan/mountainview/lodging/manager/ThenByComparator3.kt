/*
 * Chains onto an earlier comparator and falls back to an ascending key comparison only when that
 * comparator reports a tie.
 */
package com.eldevan.mountainview.lodging.manager

private class ThenByComparator3<T>(
        private val previous: Comparator<T>,
        private val selector: (T) -> Comparable<*>?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previousCompare = previous.compare(a, b)
        return if (previousCompare != 0) previousCompare else compareValues(selector(a), selector(b))
    }
}
