/*
 * Adapts a Kotlin (T) -> Boolean function to RxJava's Predicate interface, so test returns the
 * wrapped function's result for each item unchanged.
 */
package com.eldevan.air.search.flights.list

import io.reactivex.functions.Predicate

// Used in conjunction with com.eldevan.air.search.flights.list.NGSFlightListViewModelDelegate.observeFirstLoadedFlightList
class NGSFlightListViewModelDelegateFirstLoadedPredicate<T>(private val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean {
        return function(t)
    }
}
