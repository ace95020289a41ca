/*
 * Wraps a Kotlin (T) -> R lambda as an RxJava Function, unchanged.
 */
package com.eldevan.utils

import io.reactivex.functions.Function

class PlainMapFunction<T : Any, R : Any>(val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R {
        return function(t)
    }
}
