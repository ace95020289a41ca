/*
 * Adapts a Kotlin function to an RxJava Consumer and discards whatever value the function returns.
 */
package com.eldevan.mountainview.lodging.favorites

import io.reactivex.functions.Consumer

class ObserveConsumer<T>(private val function: (T) -> Any?) : Consumer<T> {
    override fun accept(t: T) {
        function.invoke(t)
    }
}
