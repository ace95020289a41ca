/*
 * Function adapter: apply returns whatever the wrapped Kotlin lambda returns.
 */
package com.eldevan.utils

import io.reactivex.functions.Function

class PreBookingMapFunction<T : Any, R : Any>(val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R {
        return function(t)
    }
}
