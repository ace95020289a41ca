/*
 * Lazy initializer that creates a logger tagged with the offline manager's simple class name.
 */
package com.eldevan.remote_ui.android.offline

import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger

internal object RemoteUIOfflineLogger : Function0<Logger> {
    override fun invoke(): Logger {
        return getLogger(RemoteUIOfflineManagerImpl::class.java.simpleName)
    }
}
