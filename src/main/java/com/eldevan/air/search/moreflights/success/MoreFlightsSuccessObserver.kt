/*
 * Lets a plain lambda act as a lifecycle Observer whose identity, for equals and hashCode, is the
 * lambda it wraps.
 */
package com.eldevan.air.search.moreflights.success

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MoreFlightsSuccessObserver(private val arg: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        arg(value)
    }

    override fun getFunctionDelegate(): Function<*> = arg

    /**
     * Two wrappers are equal when both are FunctionAdapters whose delegates are equal functions.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
