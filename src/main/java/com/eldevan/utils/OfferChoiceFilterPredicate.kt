/*
 * Bridges a Kotlin boolean lambda into an RxJava Predicate for filter operators.
 */
package com.eldevan.utils

import io.reactivex.functions.Predicate

class OfferChoiceFilterPredicate<T : Any>(val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean {
        return function(t)
    }
}
