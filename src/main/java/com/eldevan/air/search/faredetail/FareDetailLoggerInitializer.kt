/*
 * Creates the logger for fare-detail code, named after FareDetailViewModelDelegate.
 */
package com.eldevan.air.search.faredetail

import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger

object FareDetailLoggerInitializer : () -> Logger {
    override fun invoke(): Logger {
        return getLogger("FareDetailViewModelDelegate")
    }
}
