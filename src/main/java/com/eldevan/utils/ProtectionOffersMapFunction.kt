/*
 * Lets a Kotlin mapping lambda be passed where RxJava expects a Function.
 */
package com.eldevan.utils

import io.reactivex.functions.Function

class ProtectionOffersMapFunction<T : Any, R : Any>(val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R {
        return function(t)
    }
}
