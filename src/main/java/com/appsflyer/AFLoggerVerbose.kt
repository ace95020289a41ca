package com.appsflyer

import com.appsflyer.internal.AFg1hSDK
import com.appsflyer.internal.AFg1mSDK

// Forwards a verbose log message to a logger client.
internal class AFLoggerVerbose(
    private val sdk: AFg1hSDK,
    private val message: String,
    private val isDebug: Boolean
) : (AFg1mSDK) -> Unit {

    /**
     * Message and flag are fixed at construction, so repeated calls forward identical values.
     */
    override fun invoke(client: AFg1mSDK) {
        client.v(sdk, message, isDebug)
    }
}
