/*
 * Adapts a (T) -> R lambda to RxJava's Function by direct delegation.
 */
package com.eldevan.utils

import io.reactivex.functions.Function

class TakeoverMapFunction<T : Any, R : Any>(val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R {
        return function(t)
    }
}
