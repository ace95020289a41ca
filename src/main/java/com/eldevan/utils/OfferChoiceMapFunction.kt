/*
 * Bridges a Kotlin mapping lambda into an RxJava Function for map operators.
 */
package com.eldevan.utils

import io.reactivex.functions.Function

class OfferChoiceMapFunction<T : Any, R : Any>(val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R {
        return function(t)
    }
}
