/*
 * RxJava Predicate wrapper; any exception from the lambda propagates from test.
 */
package com.eldevan.utils

import io.reactivex.functions.Predicate

class UpcConfigFilterPredicate<T : Any>(val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean {
        return function(t)
    }
}
