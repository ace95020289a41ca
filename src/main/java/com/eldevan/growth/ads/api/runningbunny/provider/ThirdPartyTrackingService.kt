/*
 * Contract for firing a third-party tracking URL from a coroutine.
 */
package com.eldevan.growth.ads.api.runningbunny.provider

internal interface ThirdPartyTrackingService {

    suspend fun track(url: String)
}
