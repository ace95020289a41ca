/*
 * Exposes a Kotlin function as an RxJava Function; apply invokes it and casts the result by
 * classId, to a ShoppingCartBookingSession for 1 and a function for 0, 2 and 3, while any other id
 * returns it unchecked.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.air.book.ShoppingCartBookingSession
import io.reactivex.functions.Function

class SinglePageViewModelDelegateExternalSyntheticLambda0(
    val function: (Any) -> Any,
    val classId: Int,
) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        // classId picks which of the merged mapping lambdas this instance stands for
        return when (classId) {
            0 -> function.invoke(o) as Function1<*, *>
            1 -> function.invoke(o) as ShoppingCartBookingSession
            2 -> function.invoke(o) as Function1<*, *>
            3 -> function.invoke(o) as Function1<*, *>
            else -> function.invoke(o)
        }
    }
}
