/*
 * Gets a logger named ReviewPaymentActivity each time it is invoked.
 */
package com.eldevan.mountainview.lodging.payment

import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger

internal object ReviewPaymentLogger : () -> Logger {

    override fun invoke(): Logger = getLogger("ReviewPaymentActivity")
}
