package com.appsflyer

import com.appsflyer.internal.AFg1hSDK
import com.appsflyer.internal.AFg1mSDK

// Forwards a warning log message to a logger client.
internal class AFLoggerWarn(
    private val sdk: AFg1hSDK,
    private val message: String,
    private val isDebug: Boolean
) : (AFg1mSDK) -> Unit {

    /**
     * isDebug is forwarded as given; filtering by it is left to the client.
     */
    override fun invoke(client: AFg1mSDK) {
        client.w(sdk, message, isDebug)
    }
}
