/*
 * Supplies a Logger through getLogger, tagged "MountainViewApplication", each time it is invoked.
 */
package com.eldevan.mountainview

import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger

internal object MountainViewApplicationLoggerProvider : () -> Logger {
  override fun invoke(): Logger {
    return getLogger("MountainViewApplication")
  }
}
