/*
 * Declares the analytics hooks the running-bunny flow reports through, from launch to viewed ads
 * and events with JSON properties; only the launch hook is non-suspending, and it returns a
 * nullable Unit.
 */
package com.eldevan.growth.ads.core.runningbunny.usecase

import com.google.gson.JsonElement
import com.eldevan.growth.ads.core.runningbunny.domain.Event

interface RunningBunnyTrackingManager {
  fun trackLaunchedRunningBunny(cancelable: Boolean, bunnyId: String): Unit?

  suspend fun trackViewedRunningBunny(
    cancelable: Boolean,
    userRequestedExit: Boolean,
    runtime: Int,
    runtimeMs: Long,
    bunnyId: String,
  )

  suspend fun trackViewedLoadingAd(element: JsonElement?, runtime: Int, runtimeMs: Long)

  suspend fun trackViewedLoadingAdCta(element: JsonElement?, runtime: Int, runtimeMs: Long)

  suspend fun trackEventWithProperties(event: Event, element: JsonElement?)
}
