/*
 * Sends third-party tracking URLs through the API and logs failures instead of propagating them.
 */
package com.eldevan.growth.ads.api.runningbunny.provider

import com.eldevan.growth.ads.api.runningbunny.api.ThirdPartyTrackingApi
import com.eldevan.logger.Logger

internal class ThirdPartyTrackingServiceImpl(
    val api: ThirdPartyTrackingApi,
    val logger: Logger
): ThirdPartyTrackingService {

    override suspend fun track(url: String) {
        // Tracking is best-effort: errors are logged with the URL and swallowed.
        kotlin.runCatching { api.track(url) }
            .onFailure { logger.e("Failed to track URL: $url", it) }
    }
}
