/*
 * Leaves the earlier comparator's nonzero result alone; on ties, swapped arguments make the higher
 * selected key sort first.
 */
package com.eldevan.mountainview.lodging.manager

private class ThenByDescendingComparator3<T>(
        private val previous: Comparator<T>,
        private val selector: (T) -> Comparable<*>?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previousCompare = previous.compare(a, b)
        return if (previousCompare != 0) previousCompare else compareValues(selector(b), selector(a))
    }
}
