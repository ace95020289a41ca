/*
 * Wraps a Kotlin lambda as an Observer of the multi-city loading view state and passes each new
 * state to that lambda, so a fresh wrapper around the same lambda matches an earlier one.
 */
package com.eldevan.mountainview.air.book.multicity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function; equality and hash follow the wrapped function
class FunctionObserver(private val fum: (AirLocationMultiCitySearchLoadingViewState) -> Unit) : Observer<AirLocationMultiCitySearchLoadingViewState>, FunctionAdapter {
    override fun onChanged(t: AirLocationMultiCitySearchLoadingViewState) {
        fum.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can be equal here, not only this class, as
        // long as both wrap the same function.
        if (other is Observer<*> && other is FunctionAdapter)
            return getFunctionDelegate() == other.getFunctionDelegate();
        else
            return false;
    }

    override fun getFunctionDelegate(): Function<*> {
        return fum
    }

    override fun hashCode(): Int {
        // Uses the lambda's hash so that wrappers equal under equals also hash alike.
        return fum.hashCode();
    }
}
