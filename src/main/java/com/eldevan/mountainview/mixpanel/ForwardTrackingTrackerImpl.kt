/*
 * Wraps a Tracker so that contextual events carry forward-tracking arguments from the shared
 * ForwardTrackingStore, keyed by this instance's uuid and parent uuid. All other Tracker calls go
 * to the wrapped tracker unchanged. Construction registers the uuid pair before any info is added
 * or tracked.
 */
package com.eldevan.mountainview.mixpanel

import com.eldevan.mountainview.utils.mixpanel.ForwardTrackingStore
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable

class ForwardTrackingTrackerImpl(
    val uuid: String,
    val parentUuid: String?,
    val tracker: Tracker
) : ForwardTrackingTracker, Tracker by tracker {
    init {
        ForwardTrackingStore.register(uuid, parentUuid)
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("trackWrapper")
    override fun ContextualMixpanelWrapper.track() {
        // Builds a new event in this order: forward-tracking args, then the wrapper's context,
        // then its once-only values through putOnce. The wrapped tracker then sends it.
        ContextualMixpanelEvent(eventName)
            .appendTrackingArgs(
                trackable {
                    ForwardTrackingStore.forwardTrackingArgs(uuid, parentUuid)
                        .forEach { appendTrackingArgs(it) }
                    // Returning the receiver makes the gathered args the Trackable.
                    this
                }
            )
            .apply { putAll(this@track.context) }
            .apply { this@track.onceMap.forEach { pair -> putOnce(pair.key, pair.value) } }
            .let { with(tracker) { it.track() } }
    }

    override fun addForwardTrackingInfo(key: String, trackable: Trackable) {
        ForwardTrackingStore.addForwardTrackingInfo(uuid, parentUuid, key, trackable)
    }
}
