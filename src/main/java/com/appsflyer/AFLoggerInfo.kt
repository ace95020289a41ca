package com.appsflyer

import com.appsflyer.internal.AFg1hSDK
import com.appsflyer.internal.AFg1mSDK

// Forwards an info log message to a logger client.
internal class AFLoggerInfo(
    private val sdk: AFg1hSDK,
    private val message: String,
    private val isDebug: Boolean
) : (AFg1mSDK) -> Unit {

    /**
     * isDebug is forwarded unchanged; this class never reads it.
     */
    override fun invoke(client: AFg1mSDK) {
        client.i(sdk, message, isDebug)
    }
}
