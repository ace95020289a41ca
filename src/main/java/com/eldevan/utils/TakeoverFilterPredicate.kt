/*
 * Adapts a (T) -> Boolean lambda to RxJava's Predicate by direct delegation.
 */
package com.eldevan.utils

import io.reactivex.functions.Predicate

class TakeoverFilterPredicate<T : Any>(val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean {
        return function(t)
    }
}
