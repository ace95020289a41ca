package com.appsflyer

import com.appsflyer.internal.AFg1hSDK
import com.appsflyer.internal.AFg1mSDK

// Forwards a forced log message to a logger client.
internal class AFLoggerForce(
    private val sdk: AFg1hSDK,
    private val message: String
) : (AFg1mSDK) -> Unit {

    /**
     * The same captured message is sent on every call, so one instance can serve each client in
     * turn.
     */
    override fun invoke(client: AFg1mSDK) {
        client.force(sdk, message)
    }
}
