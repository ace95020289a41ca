/*
 * RxJava Predicate whose test simply returns the wrapped lambda's result.
 */
package com.eldevan.utils

import io.reactivex.functions.Predicate

class DirectFilterPredicate<T : Any>(val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean {
        return function(t)
    }
}
