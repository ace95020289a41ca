/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value straight to it.
 */
package com.eldevan.air.search.moreflights.success

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MoreFlightsSuccessTakeoverFragmentObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    /**
     * Equality and hashCode both go only by the wrapped function, so two wrappers of one function
     * are equal.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter
            && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
