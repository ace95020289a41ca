/*
 * Use-case contract that wraps the fetched ad in Result instead of throwing.
 */
package com.eldevan.growth.ads.core.runningbunny.usecase

import com.eldevan.growth.ads.core.runningbunny.domain.Funnel
import com.eldevan.growth.ads.core.runningbunny.domain.FunnelParams
import com.eldevan.growth.ads.core.runningbunny.domain.RunningBunnyAd

interface GetRunningBunnyAd {
    suspend operator fun invoke(params: Params): Result<RunningBunnyAd>

    /**
     * funnelParams is non-null here, so FunnelParams.None stands for the no-parameter case.
     */
    data class Params(val funnel: Funnel, val funnelParams: FunnelParams)
}
