package com.appsflyer

import com.appsflyer.internal.AFg1hSDK
import com.appsflyer.internal.AFg1mSDK

// Forwards an error log message and its throwable to a logger client.
internal class AFLoggerError(
    private val sdk: AFg1hSDK,
    private val message: String,
    private val throwable: Throwable,
    private val isDebug: Boolean,
    private val isDebuggable: Boolean,
    private val isMonitor: Boolean,
    private val isVerbose: Boolean
) : (AFg1mSDK) -> Unit {

    /**
     * The four Booleans share a type, so swapping any two still compiles but changes what the
     * client receives.
     */
    override fun invoke(client: AFg1mSDK) {
        client.e(sdk, message, throwable, isDebug, isDebuggable, isMonitor, isVerbose)
    }
}
