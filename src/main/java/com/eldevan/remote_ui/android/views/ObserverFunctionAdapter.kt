/*
 * Adapts a Kotlin function into a lifecycle Observer that passes each changed value to the
 * function and compares equal by that function.
 */
package com.eldevan.remote_ui.android.views

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a Kotlin function; equality and hash follow the wrapped function.
internal class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that also implements FunctionAdapter with an equal delegate is equal, not
        // just instances of this class.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Hashing the same delegate keeps equal adapters' hash codes equal.
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(data: T) {
        function.invoke(data)
    }
}
