/*
 * Adapts a one-argument function as an RxJava Function whose result is cast by classId.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import io.reactivex.MaybeSource
import io.reactivex.functions.Function

class FunctionMapper(private val function: Function1<*, *>, private val classId: Int) : Function<Any, Any> {
    // The variant decides which type the mapped value is cast to.
    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any): Any {
        val mapper = function as Function1<Any?, Any?>
        // A classId outside 0 to 2, negatives included, takes the MaybeSource cast, and a result
        // of the wrong type throws ClassCastException.
        return when (classId) {
            0 -> mapper.invoke(p0) as Function1<*, *>
            1 -> mapper.invoke(p0) as Function1<*, *>
            2 -> mapper.invoke(p0) as String
            else -> mapper.invoke(p0) as MaybeSource<*>
        }
    }
}
