/*
 * Orders by a selected key in descending order through swapped arguments, so null keys go last.
 */
package com.eldevan.mountainview.lodging.manager

private class DescendingTripAdvisorComparator<T>(
        private val selector: (T) -> Comparable<*>?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(selector(b), selector(a))
    }
}
