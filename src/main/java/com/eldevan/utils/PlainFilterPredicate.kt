/*
 * Wraps a Kotlin (T) -> Boolean lambda as an RxJava Predicate, unchanged.
 */
package com.eldevan.utils

import io.reactivex.functions.Predicate

class PlainFilterPredicate<T : Any>(val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean {
        return function(t)
    }
}
