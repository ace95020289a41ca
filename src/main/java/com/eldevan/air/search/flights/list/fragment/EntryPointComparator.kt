/*
 * Reverses natural int order: invoke(2, 5) returns 5.compareTo(2), a positive value.
 */
package com.eldevan.air.search.flights.list.fragment

internal object EntryPointComparator : (Int, Int) -> Int {
    override fun invoke(left: Int, right: Int): Int {
        return right.compareTo(left)
    }
}
