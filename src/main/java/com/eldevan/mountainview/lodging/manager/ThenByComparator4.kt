/*
 * Keeps the earlier comparator's verdict unless it is zero, then breaks the tie by comparing the
 * selected keys ascending.
 */
package com.eldevan.mountainview.lodging.manager

private class ThenByComparator4<T>(
        private val previous: Comparator<T>,
        private val selector: (T) -> Comparable<*>?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previousCompare = previous.compare(a, b)
        return if (previousCompare != 0) previousCompare else compareValues(selector(a), selector(b))
    }
}
