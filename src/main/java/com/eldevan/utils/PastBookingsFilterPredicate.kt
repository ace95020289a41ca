/*
 * RxJava Predicate delegating each test call straight to the wrapped lambda.
 */
package com.eldevan.utils

import io.reactivex.functions.Predicate

class PastBookingsFilterPredicate<T : Any>(val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean {
        return function(t)
    }
}
