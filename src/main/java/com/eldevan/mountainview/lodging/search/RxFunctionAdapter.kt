/*
 * Lets a plain Kotlin function be passed wherever RxJava expects its Function interface.
 */
package com.eldevan.mountainview.lodging.search

import io.reactivex.functions.Function

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
internal inline class RxFunctionAdapter<T, R>(private val function: (T) -> R) : Function<T, R> {
    @Throws(Exception::class)
    override fun apply(t: T & Any): R {
        return function(t)
    }
}
