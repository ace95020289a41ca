/*
 * On a chat properties load failure, logs the cause wrapped in an Exception with a fixed message,
 * then returns a LoadFailed action bound to the same delegate.
 */
package com.eldevan.mountainview.air.selfserve.chat

import com.eldevan.logger.Logger

internal class ChatPropertiesLoadFailureHandler(
    private val logger: Logger,
    private val delegate: ChatPropertiesLoadingViewModelDelegate
) : (Throwable) -> (Unit) -> Any? {

    override fun invoke(throwable: Throwable): (Unit) -> Any? {
        logger.e(java.lang.Exception("Failed to load chat properties", throwable))
        return ChatPropertiesLoadFailedAction(delegate)
    }

}
