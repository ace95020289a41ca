/*
 * Adapts a Kotlin (T) -> Boolean lambda to an RxJava Predicate by delegation.
 */
package com.eldevan.utils

import io.reactivex.functions.Predicate

class CheckUserFilterPredicate<T : Any>(val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean {
        return function(t)
    }
}
