/*
 * Exposes a Kotlin function as an RxJava Function; apply invokes it and casts the result by
 * classId, to a MaybeSource for 2, a RouteReportParameters for 3 and a function for every other
 * id, throwing ClassCastException on a mismatch.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.air.search.models.RouteReportParameters
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

class SinglePageViewModelDelegateExternalSyntheticLambda2(
    val function: (Any) -> Any,
    val classId: Int,
) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        // classId picks which of the merged mapping lambdas this instance stands for
        return when (classId) {
            0 -> function.invoke(o) as Function1<*, *>
            1 -> function.invoke(o) as Function1<*, *>
            2 -> function.invoke(o) as MaybeSource<*>
            3 -> function.invoke(o) as RouteReportParameters
            4 -> function.invoke(o) as Function1<*, *>
            else -> function.invoke(o) as Function1<*, *>
        }
    }
}
