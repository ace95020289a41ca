/*
 * RxJava Function whose apply simply returns the wrapped lambda's result.
 */
package com.eldevan.utils

import io.reactivex.functions.Function

class DirectMapFunction<T : Any, R : Any>(val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R {
        return function(t)
    }
}
