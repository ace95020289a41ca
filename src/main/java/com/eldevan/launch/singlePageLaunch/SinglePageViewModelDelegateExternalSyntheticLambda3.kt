package com.eldevan.launch.singlePageLaunch

import io.reactivex.functions.Function

class SinglePageViewModelDelegateExternalSyntheticLambda3(
    val function: (Any) -> Any,
    val classId: Int,
) : Function<Any, Any> {

    /**
     * Every classId expects a Function1, so the branches differ only in label; any other result
     * throws ClassCastException.
     */
    override fun apply(o: Any): Any {
        // classId picks which of the merged mapping lambdas this instance stands for
        return when (classId) {
            0 -> function.invoke(o) as Function1<*, *>
            1 -> function.invoke(o) as Function1<*, *>
            2 -> function.invoke(o) as Function1<*, *>
            else -> function.invoke(o) as Function1<*, *>
        }
    }
}
