/*
 * Adapts a two-argument function that returns a number into a Comparator, so it can be used for
 * sorting.
 */
package com.eldevan.air.search.flights.list.fragment

import java.util.Comparator

class NGSFlightListFragmentViewModelDelegateExternalSyntheticLambda0(
    o: NGSFlightListFragmentViewModelDelegateMapStateEntryPoints2
) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    val f: Function2<Any?, Any?, Any?> = o as Function2<Any?, Any?, Any?>

    override fun compare(obj: Any?, obj2: Any?): Int {
        // The result is cast to Number and truncated with toInt, so 1.7 becomes 1; a non-numeric
        // result throws ClassCastException.
        return (f(obj, obj2) as Number).toInt()
    }
}
