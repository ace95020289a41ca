/*
 * Returns a logger named after the throwable handler, asked for anew on each call.
 */
package com.eldevan.common.loader

import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger

internal object LoggerProvider : () -> Logger {
    override fun invoke(): Logger  = getLogger("LoaderControlledThrowableHandlerImpl")
}
