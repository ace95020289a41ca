/*
 * Secondary ordering step: the previous comparator decides first, and equal items are then ranked
 * by ascending selected key.
 */
package com.eldevan.mountainview.lodging.manager

private class ThenByComparator5<T>(
        private val previous: Comparator<T>,
        private val selector: (T) -> Comparable<*>?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previousCompare = previous.compare(a, b)
        return if (previousCompare != 0) previousCompare else compareValues(selector(a), selector(b))
    }
}
