/*
 * Adapts a Kotlin (T) -> R lambda to an RxJava Function by delegation.
 */
package com.eldevan.utils

import io.reactivex.functions.Function

class CheckUserMapFunction<T : Any, R : Any>(val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R {
        return function(t)
    }
}
