/*
 * Coroutine exception handler bound to a FlowCoordinator that logs each uncaught exception through
 * the coordinator's logger and rethrows it when the coordinator is in debug mode.
 */
package com.eldevan.remote_ui.core.flow

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class FlowCoordinatorExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val coordinator: FlowCoordinator
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        coordinator.logger.e(exception)
        if (coordinator.isDebug) throw exception
    }
}
