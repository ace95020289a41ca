/*
 * Wraps a Kotlin function as an RxJava Function whose apply checks the result's type by classId,
 * expecting a function, a LegacyBookingSession, an ObservableSource or, for any other id, a
 * Boolean; a mismatch throws ClassCastException.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.air.book.LegacyBookingSession
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SinglePageViewModelDelegateExternalSyntheticLambda1(
    val function: (Any) -> Any,
    val classId: Int,
) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        // classId picks which of the merged mapping lambdas this instance stands for
        return when (classId) {
            0 -> function.invoke(o) as Function1<*, *>
            1 -> function.invoke(o) as LegacyBookingSession
            2 -> function.invoke(o) as Function1<*, *>
            3 -> function.invoke(o) as ObservableSource<*>
            else -> function.invoke(o) as Boolean
        }
    }
}
