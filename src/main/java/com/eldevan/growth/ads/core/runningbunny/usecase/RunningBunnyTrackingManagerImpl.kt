/*
 * Forwards running-bunny tracking calls to an AnalyticsTracker. Each suspending call switches to
 * the IO dispatcher before reaching the tracker. The launch call runs on the caller's thread and
 * passes the tracker's nullable Unit straight back.
 */
package com.eldevan.growth.ads.core.runningbunny.usecase

import com.google.gson.JsonElement
import com.eldevan.growth.ads.core.runningbunny.domain.Event
import com.eldevan.growth.ads.core.runningbunny.provider.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RunningBunnyTrackingManagerImpl(
  private val analyticsTracker: AnalyticsTracker,
): RunningBunnyTrackingManager {

  override fun trackLaunchedRunningBunny(cancelable: Boolean, bunnyId: String): Unit? =
    analyticsTracker.trackLaunchedRunningBunny(cancelable, bunnyId)

  override suspend fun trackViewedRunningBunny(
    cancelable: Boolean,
    userRequestedExit: Boolean,
    runtime: Int,
    runtimeMs: Long,
    bunnyId: String,
  ) = withContext(Dispatchers.IO) {
    // The end reason is the fixed string "user_completed" on every call, and userRequestedExit is
    // passed as its own argument.
    analyticsTracker.trackViewedRunningBunny(
      cancelable,
      userRequestedExit,
      runtime,
      runtimeMs,
      "user_completed",
      bunnyId,
    )
  }

  override suspend fun trackViewedLoadingAd(element: JsonElement?, runtime: Int, runtimeMs: Long): Unit = withContext(Dispatchers.IO) {
    // A null element skips the tracker call entirely, and the CTA and event methods below follow
    // the same rule.
    element?.let {
      analyticsTracker.trackViewedLoadingAd(
        it,
        runtime,
        runtimeMs
      )
    }
  }

  override suspend fun trackViewedLoadingAdCta(element: JsonElement?, runtime: Int, runtimeMs: Long): Unit = withContext(Dispatchers.IO) {
    element?.let {
      analyticsTracker.trackViewedLoadingAdCta(
        it,
        runtime,
        runtimeMs
      )
    }
  }

  override suspend fun trackEventWithProperties(event: Event, element: JsonElement?): Unit = withContext(Dispatchers.IO) {
    element?.let {
      // Events with properties are reported through the tracker's video-ad method.
      analyticsTracker.trackVideoAdEvent(event, it)
    }
  }
}
