package com.eldevan.air.search.flights.list.fragment

import kotlin.math.sign

internal class SortComparator<T>(private val sortFunction: (T, T) -> Number):
    Comparator<T> {
    /**
     * Only the sign of the result is used, e.g. 2.7 gives 1 and -0.4 gives -1.
     */
    override fun compare(left: T, right: T): Int =
        sortFunction(left, right).toDouble().sign.toInt()
}
