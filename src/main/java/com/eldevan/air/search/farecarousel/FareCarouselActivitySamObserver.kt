/*
 * Wraps a one-argument function as a LiveData observer that forwards each value to it. Equality
 * and hash come from the wrapped function, so two wrappers around one function count as one
 * observer.
 */
package com.eldevan.air.search.farecarousel

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FareCarouselActivitySamObserver(private val function: Function1<Any?, Any?>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
