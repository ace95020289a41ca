/*
 * Adapts a one-argument function as an RxJava Function, casting each result by classId.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingShopResponse

import io.reactivex.functions.Function

class ResponseMapper(private val function: Function1<*, *>, private val classId: Int) : Function<Any, Any> {
    // The variant decides which type the mapped value is cast to.
    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any): Any {
        val mapper = function as Function1<Any?, Any?>
        // Only classId 0 takes the function cast; any other value expects a RebookingShopResponse,
        // and any other result throws ClassCastException.
        return when (classId) {
            0 -> mapper.invoke(p0) as Function1<*, *>
            else -> mapper.invoke(p0) as RebookingShopResponse
        }
    }
}
