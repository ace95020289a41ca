/*
 * Gives the tracking manager a step that forwards a video ad event to its analytics tracker along
 * with the JSON properties that accompany it.
 */
package com.eldevan.growth.ads.core.runningbunny.usecase

import com.google.gson.JsonElement
import com.eldevan.growth.ads.core.runningbunny.domain.Event

public suspend fun RunningBunnyTrackingManagerImpl.trackEventWithProperties(trackingProperties: JsonElement?, event: Event) {
	// Nothing is tracked without properties
	val safeTrackingProps = trackingProperties ?: return
	analyticsTracker.trackVideoAdEvent(event, safeTrackingProps)
}
