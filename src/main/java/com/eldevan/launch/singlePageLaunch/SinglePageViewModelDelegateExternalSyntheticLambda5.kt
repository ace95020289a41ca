/*
 * Presents a Kotlin function as an RxJava Function; apply casts the result by classId, to a
 * MaybeSource for 2 and a function for other ids except 3, whose result is returned without any
 * type check.
 */
package com.eldevan.launch.singlePageLaunch

import io.reactivex.MaybeSource
import io.reactivex.functions.Function

class SinglePageViewModelDelegateExternalSyntheticLambda5(
    val function: (Any) -> Any,
    val classId: Int,
) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        // classId picks which of the merged mapping lambdas this instance stands for
        return when (classId) {
            0 -> function.invoke(o) as Function1<*, *>
            1 -> function.invoke(o) as Function1<*, *>
            2 -> function.invoke(o) as MaybeSource<*>
            3 -> function.invoke(o)
            else -> function.invoke(o) as Function1<*, *>
        }
    }
}
