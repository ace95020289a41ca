package com.eldevan.mountainview.lodging.manager

/**
 * Uses the previous comparator first and breaks ties by the selector's value in ascending order.
 */
private class ThenByComparator2<T>(
        private val previous: Comparator<T>,
        private val selector: (T) -> Comparable<*>?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val previousCompare = previous.compare(a, b)
        // Example: previous returns 0 and the selector gives 3 and 5, so the result is negative.
        return if (previousCompare != 0) previousCompare else compareValues(selector(a), selector(b))
    }
}
