/*
 * RxJava Function delegating each apply call straight to the wrapped lambda.
 */
package com.eldevan.utils

import io.reactivex.functions.Function

class PastBookingsMapFunction<T : Any, R : Any>(val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R {
        return function(t)
    }
}
