/*
 * Fetches running-bunny ad data for the given funnel and its parameters on the IO dispatcher,
 * returning it as a Result.
 */
package com.eldevan.growth.ads.core.runningbunny.usecase

import com.eldevan.growth.ads.core.runningbunny.domain.RunningBunnyAd
import com.eldevan.growth.ads.core.runningbunny.provider.RunningBunnyAdDataProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetRunningBunnyAdData(
  private val runningBunnyAdDataProvider: RunningBunnyAdDataProvider,
) : GetRunningBunnyAd {

  override suspend operator fun invoke(params: GetRunningBunnyAd.Params): Result<RunningBunnyAd> =
    withContext(Dispatchers.IO) {
      // Any exception the provider throws becomes a failed Result instead of propagating to the
      // caller.
      runCatching { runningBunnyAdDataProvider.getAdData(params.funnel, params.funnelParams) }
    }
}
