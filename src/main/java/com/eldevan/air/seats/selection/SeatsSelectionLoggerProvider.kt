/*
 * Supplies a Logger named SeatsSelectionActivity, calling getLogger again on each invocation.
 */
package com.eldevan.air.seats.selection

import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger

internal object SeatsSelectionLoggerProvider : () -> Logger {
    override fun invoke() = getLogger("SeatsSelectionActivity")
}
