/*
 * RxJava Function wrapper; any exception from the lambda propagates from apply.
 */
package com.eldevan.utils

import io.reactivex.functions.Function

class UpcConfigMapFunction<T : Any, R : Any>(val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R {
        return function(t)
    }
}
