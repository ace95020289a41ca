/*
 * Serves canned ad data in place of a network source. getAdData picks by funnel: DEMO returns a
 * hard-coded demo ad, and SEARCH_FLIGHT passes through a params type check and then a bunny-id
 * switch. On the shown paths, every search-flight request yields RunningBunnyAd.None.
 */
package com.eldevan.growth.ads.api.runningbunny.api

import com.eldevan.growth.ads.core.runningbunny.domain.BunnyId
import com.eldevan.growth.ads.core.runningbunny.domain.Funnel
import com.eldevan.growth.ads.core.runningbunny.domain.FunnelParams
import com.eldevan.growth.ads.core.runningbunny.domain.RunningBunnyAd

class RunningBunnyAdFakeApi(private val originDestinationAdApi: OriginDestinationAdApi) {
    fun getAdData(funnel: Funnel, params: FunnelParams?): RunningBunnyAd {
        return when (funnel) {
            Funnel.DEMO -> getDemoAd()
            // SEARCH_FLIGHT requires params to be FunnelParams.SearchFlights. A null or any other
            // type yields RunningBunnyAd.None.
            Funnel.SEARCH_FLIGHT -> getSearchFlightAd(params)
            else -> RunningBunnyAd.None
        }
    }

    /**
     * Builds a new DemoAd with fixed title, description and image on every call, so callers never
     * share one instance.
     */
    private fun getDemoAd(): RunningBunnyAd.DemoAd {
        return RunningBunnyAd.DemoAd(
            title = "Welcome to Seattle",
            description = "A dynamic, urban city surrounded by unmatched natural beauty—and now it’s all open for you to explore.",
            imageUrl = "https://static.example/illustrations/3x_hd/city-SEA.jpg",
        )
    }

    private fun getSearchFlightAd(params: FunnelParams?): RunningBunnyAd {
        return when(params) {
            is FunnelParams.SearchFlights -> resolveSearchFlightAd(params)
            else -> RunningBunnyAd.None
        }
    }

    /**
     * Only reached after getSearchFlightAd has confirmed the params are SearchFlights, so bunnyId
     * can be read without a cast.
     */
    private fun resolveSearchFlightAd(params: FunnelParams.SearchFlights): RunningBunnyAd {
        val bunnyId = params.bunnyId

        // Both branches return None, so for now the bunny id does not change the result.
        return when (bunnyId) {
            BunnyId.CALENDAR_TO_PREDICTION -> RunningBunnyAd.None
            else -> RunningBunnyAd.None
        }
    }
}
