package com.eldevan.launch.singlePageLaunch

import io.reactivex.MaybeSource
import io.reactivex.functions.Function

class SinglePageViewModelDelegateExternalSyntheticLambda4(
    val function: (Any) -> Any,
    val classId: Int,
) : Function<Any, Any> {

    /**
     * Only classId 1 expects a MaybeSource; every other value, unknown ones included, must yield a
     * Function1 or the cast throws.
     */
    override fun apply(o: Any): Any {
        // classId picks which of the merged mapping lambdas this instance stands for
        return when (classId) {
            0 -> function.invoke(o) as Function1<*, *>
            1 -> function.invoke(o) as MaybeSource<*>
            2 -> function.invoke(o) as Function1<*, *>
            else -> function.invoke(o) as Function1<*, *>
        }
    }
}
