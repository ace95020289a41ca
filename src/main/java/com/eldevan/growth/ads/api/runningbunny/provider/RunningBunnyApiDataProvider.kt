/*
 * Turns optional funnel params into an API request and maps the response into a full-screen video
 * ad. RunningBunnyAd.None is returned whenever the params, the built request or the response's ad
 * data are missing.
 */
package com.eldevan.growth.ads.api.runningbunny.provider

import com.eldevan.growth.ads.api.runningbunny.api.GrowthAdsApi
import com.eldevan.growth.ads.api.runningbunny.api.mapping.toRequest
import com.eldevan.growth.ads.core.runningbunny.domain.Funnel
import com.eldevan.growth.ads.core.runningbunny.domain.FunnelParams
import com.eldevan.growth.ads.core.runningbunny.domain.RunningBunnyAd
import com.eldevan.growth.ads.core.runningbunny.provider.RunningBunnyAdDataProvider

/**
 * Implementation of [RunningBunnyAdDataProvider] which retrieves Running Bunny Ad data from the Air API
 */
class RunningBunnyApiDataProvider(private val growthAdsApi: GrowthAdsApi): RunningBunnyAdDataProvider {

    override suspend fun getAdData(funnel: Funnel, params: FunnelParams?): RunningBunnyAd {

        if (params == null) {
            return RunningBunnyAd.None
        }

        // A null mapping means no usable request exists, so the API is never called.
        val request = params.toRequest() ?: return RunningBunnyAd.None

        val response = growthAdsApi.getAirRunningBunnyAd(request)

        val adData = response.adData ?: return RunningBunnyAd.None

        // Inside with(response), opaqueTrackingData and trackingProperties come from the response
        // itself, not adData. A null displayCta becomes false.
        return with(response) {
            RunningBunnyAd.FullScreenVideo(
                title = adData.title,
                displayCta = adData.displayCta ?: false,
                subtitle = adData.subtitle,
                mediaUrl = adData.mediaUrl,
                trackingData = opaqueTrackingData,
                trackingProperties = trackingProperties
            )
        }
    }
}
