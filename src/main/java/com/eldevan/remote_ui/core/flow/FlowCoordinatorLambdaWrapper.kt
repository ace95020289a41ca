/*
 * Adapts a Kotlin (Any?) -> Any? function to RxJava's Function interface so it can be passed to
 * operators. apply passes its input to the wrapped function and returns the result.
 */
package com.eldevan.remote_ui.core.flow

import com.eldevan.launch.singlePageLaunch.search.ExposedSearchViewModelDelegate

import io.reactivex.functions.Function

class FlowCoordinatorLambdaWrapper(
    private val function: (Any?) -> Any?,
    private val classId: Int
) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        return when (classId) {
            0 -> function(t)
            1 -> function(t)
            2 -> {
                val range = ExposedSearchViewModelDelegate.DRIVER_AGE_RANGE
                function(t)
            }
            3 -> function(t)
            4 -> function(t)
            5 -> function(t)
            else -> function(t)
        }
    }
}
