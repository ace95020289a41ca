/*
 * Passes each received push message to every registered handler, in list order.
 */
package com.eldevan.mountainview.push

import androidx.core.app.JobIntentService
import com.google.firebase.messaging.RemoteMessage
import com.eldevan.logger.Logger
import java.util.Date

class PushDispatcher(
    val handlers: List<PushHandler>,
    val logger: Logger,
) {

    fun dispatch(context: JobIntentService, date: Date, message: RemoteMessage) {
        handlers.forEach {
            try {
                it.handlePush(context, date, message)
            } catch (e: Throwable) {
                // Catching Throwable means a failing handler is logged, wrapped with its class
                // name, and the remaining handlers still run.
                logger.e(PushHandlerException("Failed to dispatch notification with handler ${it.javaClass.name}", e))
            }
        }
    }

    class PushHandlerException(message: String, cause: Throwable) : Exception(message, cause)
}
