/*
 * Adapts a Kotlin throwable handler to RxJava's Consumer interface by forwarding each accepted
 * error to it.
 */
package com.eldevan.air.cancel

import io.reactivex.functions.Consumer

class FunctionConsumer(private val function: (Throwable) -> Unit) : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(t: Throwable) {
        function(t)
    }
}
