/*
 * Orders items ascending by a selected key; a null key sorts before any non-null key.
 */
package com.eldevan.mountainview.lodging.manager

private class AscendingComparator<T>(
        private val selector: (T) -> Comparable<*>?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(selector(a), selector(b))
    }
}
