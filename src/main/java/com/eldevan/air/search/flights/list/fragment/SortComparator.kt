package com.eldevan.air.search.flights.list.fragment

internal class SortComparator<T>(private val sortFunction: (T, T) -> Number):
    Comparator<T> {
    /**
     * toInt() truncates toward zero, e.g. 2.7 gives 2 and -0.4 gives 0, which counts as equal.
     */
    override fun compare(left: T, right: T): Int =
        sortFunction(left, right).toInt()
}
