/*
 * Sends analytics events for a homes screen. Each event is enriched with a fixed feature tag, the
 * screen name and the current global properties from the shared provider, and is then tracked
 * inside the supplied coroutine scope.
 */
package com.eldevan.mountainview.homes.core.tracking

import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.MixpanelEvent
import com.eldevan.tracking.event.Trackable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BaseHomesTracker(
    private val coroutineScope: CoroutineScope,
    private val screen: String,
    private val mixpanelTracker: MixpanelTracker,
    private val globalTrackingPropertiesProvider: GlobalTrackingPropertiesProvider,
) {
    /**
     * Convenience overload that adds no extra properties.
     */
    fun trackEvent(event: MixpanelEvent, vararg trackables: Trackable?) =
        trackEvent(event, emptyMap(), *trackables)

    fun trackEvent(
        event: MixpanelEvent,
        properties: Map<String, Any?>,
        vararg trackables: Trackable?,
    ) {
        // Tracking runs asynchronously in the caller's scope, so this method returns before the
        // event is sent. The global properties are read when the coroutine runs, not when this
        // method is called.
        coroutineScope.launch {
            mixpanelTracker.track(
                event.contextualize().apply {
                    put("feature_type", "homes")
                    put("homes", screen)

                    // The optional global values are added only when they are set, so null values
                    // never produce a key.
                    globalTrackingPropertiesProvider.mapSearchSessionId?.let {
                        put("homes_search_map_session_id", it)
                    }
                    globalTrackingPropertiesProvider.entryTrackingProperties?.let {
                        appendTrackingArgs(it)
                    }
                    // Caller properties are written after the fixed and global entries, and
                    // trackables are appended last, in argument order. Null trackables are passed
                    // on as they are.
                    putAll(properties)
                    trackables.forEach { appendTrackingArgs(it) }
                },
            )
        }
    }
}
