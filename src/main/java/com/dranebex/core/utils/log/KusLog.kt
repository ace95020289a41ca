package com.dranebex.core.utils.log

import android.util.Log
import com.dranebex.core.DranebexCore

/**
 * Logcat logging of the SDK, filtered by the log level of the options given to [DranebexCore.init]
 * (see [KusLogOptions]). Errors also go to [KusRemoteLog].
 */
object KusLog {

    private const val TAG = "Dranebex"

    fun kusLogError(msg: String, t: Throwable? = null) {
        if (DranebexCore.logLevel() >= KusLogOptions.KusLogOptionErrors) {
            Log.e(TAG, msg, t)
        }
        KusRemoteLog.logError(TAG, msg, t as? Exception)
    }

    fun kusLogInfo(message: String, t: Throwable? = null) {
        if (DranebexCore.logLevel() >= KusLogOptions.KusLogOptionInfo) {
            Log.i(TAG, message, t)
        }
    }

    fun kusLogDebug(msg: String) {
        if (DranebexCore.logLevel() >= KusLogOptions.KusLogOptionDebug) {
            Log.d(TAG, msg)
        }
    }
}
