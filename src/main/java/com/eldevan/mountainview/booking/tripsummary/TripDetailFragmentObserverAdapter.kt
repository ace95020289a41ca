/*
 * Wraps a Kotlin function as a LiveData Observer, passing each onChanged value straight to it.
 */
package com.eldevan.mountainview.booking.tripsummary

import androidx.lifecycle.Observer

class TripDetailFragmentObserverAdapter<T>(private val f: Function1<T, Unit>) :
    Observer<T>,
    kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(t: T) {
        f(t)
    }

    /**
     * Adapters wrapping the same function compare equal, so a new wrapper matches an earlier one
     * in equals-based lookups.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is kotlin.jvm.internal.FunctionAdapter)) {
            return f == other.functionDelegate
        }
        return false
    }

    /**
     * Hashes by the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int = f.hashCode()

    override fun getFunctionDelegate(): kotlin.Function<*> = f
}
