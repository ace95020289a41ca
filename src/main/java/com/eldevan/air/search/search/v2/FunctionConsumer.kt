/*
 * Adapts a Kotlin lambda into an RxJava `Consumer` that forwards each value.
 */
package com.eldevan.air.search.search.v2

import io.reactivex.functions.Consumer

class FunctionConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        function(value)
    }
}
