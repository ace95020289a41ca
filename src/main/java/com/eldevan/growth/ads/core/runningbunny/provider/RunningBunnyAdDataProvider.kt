/*
 * Contract for fetching ad data: callers suspend until an ad for the given funnel is produced, and
 * the parameters may be null.
 */
package com.eldevan.growth.ads.core.runningbunny.provider

import com.eldevan.growth.ads.core.runningbunny.domain.Funnel
import com.eldevan.growth.ads.core.runningbunny.domain.FunnelParams
import com.eldevan.growth.ads.core.runningbunny.domain.RunningBunnyAd

interface RunningBunnyAdDataProvider {
    suspend fun getAdData(funnel: Funnel, funnelParams: FunnelParams?): RunningBunnyAd
}
