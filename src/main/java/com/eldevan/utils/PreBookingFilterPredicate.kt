/*
 * Predicate adapter: test returns whatever the wrapped Kotlin lambda returns.
 */
package com.eldevan.utils

import io.reactivex.functions.Predicate

class PreBookingFilterPredicate<T : Any>(val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean {
        return function(t)
    }
}
