/*
 * Wraps a Kotlin function as an RxJava Function. With classId 0 it runs the function and always
 * returns false; any other classId returns the function's result cast to MaybeSource.
 */
package com.eldevan.mountainview.lodging.manager

import io.reactivex.MaybeSource
import io.reactivex.functions.Function

class LodgingListMaybeLambda(private val classId: Int, private val function: Function1<Any?, Any?>): Function<Any, Any> {
    override fun apply(t: Any): Any {
        when (this.classId) {
            0 -> {
                function.invoke(t)
                return false
            }
            else -> {
                return function.invoke(t) as MaybeSource<*>
            }
        }
    }
}
