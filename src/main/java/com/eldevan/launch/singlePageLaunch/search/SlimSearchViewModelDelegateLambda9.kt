/*
 * Adapts a SlimSearchViewModelDelegateLambda8 to an RxJava Function: apply runs it on the input
 * and casts the result to Function1, whatever classId is.
 */
package com.eldevan.launch.singlePageLaunch.search

import io.reactivex.functions.Function

class SlimSearchViewModelDelegateLambda9(val classId: Int, val function: Function1<Any?, Any?>) : Function<Any, Any> {

    override fun apply(input: Any): Any {
        val lambda = function as SlimSearchViewModelDelegateLambda8
        return when (classId) {
            0 -> lambda.invoke(input) as Function1<*, *>
            else -> lambda.invoke(input) as Function1<*, *>
        }
    }
}
