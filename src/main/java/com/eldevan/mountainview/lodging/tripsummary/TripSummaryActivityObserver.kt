/*
 * Wraps a Kotlin function as a lifecycle Observer that hands each changed value to it, with
 * equality and hashing taken from that function.
 */
package com.eldevan.mountainview.lodging.tripsummary

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class TripSummaryActivityObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that also exposes a function delegate is equal when that delegate equals
        // the wrapped function.
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode() = function.hashCode()
}
