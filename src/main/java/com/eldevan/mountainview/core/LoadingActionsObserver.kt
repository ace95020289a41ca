/*
 * Wraps a LoadingActionsHandler as a LiveData Observer that forwards each changed value to it. It
 * implements FunctionAdapter, so two observers wrapping the same handler compare equal.
 */
package com.eldevan.mountainview.core

import androidx.lifecycle.Observer
import com.eldevan.mountainview.core.HopperCoreActivity.LoadingFragmentActions
import kotlin.jvm.internal.FunctionAdapter

internal class LoadingActionsObserver(private val function: LoadingActionsHandler) :
    Observer<LoadingFragmentActions>,
    FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(loadingActions: LoadingFragmentActions) {
        function(loadingActions)
    }
}
