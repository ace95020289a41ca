/*
 * Lets a Kotlin (T) -> R lambda be used as an RxJava Function by calling it from apply.
 */
package com.eldevan.experiments

import io.reactivex.functions.Function

class HelperFunction3<T : Any, R : Any>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R {
        return function(t)
    }
}
