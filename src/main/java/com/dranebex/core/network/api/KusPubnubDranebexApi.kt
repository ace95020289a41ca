/*
 * Posts a KusPubNubAuthBody to the PubNub auth endpoint and returns the decoded KusPubnubAuth.
 */
package com.dranebex.core.network.api

import retrofit2.http.Body
import retrofit2.http.POST

internal interface KusPubnubDranebexApi {
    @POST("/c/v2/pubnub/auth")
    suspend fun postPubnubAuth(
        @Body body: KusPubNubAuthBody
    ): KusPubnubAuth
}
