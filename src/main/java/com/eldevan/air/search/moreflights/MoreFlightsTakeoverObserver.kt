/*
 * Adapts a lambda to an androidx Observer and exposes it through FunctionAdapter, so equality and
 * hashing follow the wrapped function.
 */
package com.eldevan.air.search.moreflights

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MoreFlightsTakeoverObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to an object that is both an Observer and a FunctionAdapter and wraps an equal
     * function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
