package com.appsflyer

import com.appsflyer.internal.AFg1hSDK
import com.appsflyer.internal.AFg1mSDK

// Forwards a debug log message to a logger client.
internal class AFLoggerDebug(
    private val sdk: AFg1hSDK,
    private val message: String,
    private val isDebug: Boolean
) : (AFg1mSDK) -> Unit {

    /**
     * isDebug is passed through as given; only the client acts on it.
     */
    override fun invoke(client: AFg1mSDK) {
        client.d(sdk, message, isDebug)
    }
}
