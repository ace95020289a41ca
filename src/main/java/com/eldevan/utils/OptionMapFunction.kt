/*
 * Adapts a mapping lambda to an RxJava Function, keeping the wrapped function private.
 */
package com.eldevan.utils

import io.reactivex.functions.Function

class OptionMapFunction<T : Any, R : Any>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R {
        return function(t)
    }
}
