package com.eldevan.launch.singlePageLaunch

import io.reactivex.functions.Function

class EntryPointsExternalSyntheticLambda0(
    val function: (Any) -> Any,
    val classId: Int,
) : Function<Any, Any> {

    /**
     * Only classId 2 expects a Map; any other value must return a Function1, or the cast throws.
     */
    override fun apply(o: Any): Any {
        // classId picks which of the merged mapping lambdas this instance stands for
        return when (classId) {
            0 -> function.invoke(o) as Function1<*, *>
            1 -> function.invoke(o) as Function1<*, *>
            2 -> function.invoke(o) as Map<*, *>
            else -> function.invoke(o) as Function1<*, *>
        }
    }
}
