/*
 * Orders items by a selected key, highest first, by swapping the arguments; null keys sort last.
 */
package com.eldevan.mountainview.lodging.manager

private class DescendingStarRatingComparator<T>(
        private val selector: (T) -> Comparable<*>?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(selector(b), selector(a));
    }
}
