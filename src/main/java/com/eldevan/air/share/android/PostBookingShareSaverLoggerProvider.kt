/*
 * Each call asks getLogger for a logger named PostBookingShareSaverManagerImpl.
 */
package com.eldevan.air.share.android

import com.eldevan.logger.getLogger

private object PostBookingShareSaverLoggerProvider : () -> Any {
    override fun invoke(): Any = getLogger("PostBookingShareSaverManagerImpl")
}
