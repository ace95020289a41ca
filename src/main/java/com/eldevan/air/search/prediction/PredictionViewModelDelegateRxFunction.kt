package com.eldevan.air.search.prediction

import io.reactivex.MaybeSource
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to an RxJava [Function]; [classId] selects the result type expected at the call site.
 */
class PredictionViewModelDelegateRxFunction(
    val function: Function1<*, *>,
    val classId: Int
) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any): Any {
        val invoker = function as Function1<Any?, Any?>
        // Each branch only casts the invoked result, so a result of the wrong type throws
        // ClassCastException here; every id above 3 is treated like Function1.
        return when (classId) {
            0 -> invoker.invoke(o) as Function1<*, *>
            1 -> invoker.invoke(o) as MaybeSource<*>
            2 -> invoker.invoke(o) as Result<*>
            3 -> invoker.invoke(o) as Function1<*, *>
            else -> invoker.invoke(o) as Function1<*, *>
        }
    }
}
