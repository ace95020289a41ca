/*
 * Adapts a Kotlin boolean lambda to RxJava's Predicate, forwarding every test call.
 */
package com.eldevan.air.search.flights.filter

import io.reactivex.functions.Predicate

class CachedFiltersPredicate<T>(
    private val predicate: (T) -> Boolean,
) : Predicate<T> {
    override fun test(filter: T) = predicate.invoke(filter)
}
