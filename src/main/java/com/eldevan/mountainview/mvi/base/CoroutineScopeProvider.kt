/*
 * Creates a fresh coroutine scope on the main dispatcher for each call.
 */
package com.eldevan.mountainview.mvi.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal object CoroutineScopeProvider : Function0<CoroutineScope> {
    /**
     * CoroutineScope adds its own Job, so each scope cancels separately.
     */
    override fun invoke() =
        CoroutineScope(context = Dispatchers.Main)
}
