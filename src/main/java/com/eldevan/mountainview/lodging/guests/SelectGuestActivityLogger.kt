/*
 * Supplier that, on each invoke, asks getLogger for a logger named SelectGuestActivity.
 */
package com.eldevan.mountainview.lodging.guests

import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger

object SelectGuestActivityLogger : Function0<Logger> {
    override fun invoke(): Logger = getLogger("SelectGuestActivity")
}
