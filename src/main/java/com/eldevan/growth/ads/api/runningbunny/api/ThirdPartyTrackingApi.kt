/*
 * Sends a GET to the caller-supplied URL, ignoring any response body.
 */
package com.eldevan.growth.ads.api.runningbunny.api

import retrofit2.http.GET
import retrofit2.http.Url

interface ThirdPartyTrackingApi {
    @GET
    suspend fun track(@Url url: String)
}
