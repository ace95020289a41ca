/*
 * Each call returns the Logger that getLogger gives for the fixed name GoogleLoginWrapperActivity.
 */
package com.eldevan.sso_views

import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger

private object LoggerProvider : () -> Logger {
  override fun invoke(): Logger = getLogger("GoogleLoginWrapperActivity")
}
