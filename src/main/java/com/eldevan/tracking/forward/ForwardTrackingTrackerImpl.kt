/*
 * Gives a screen-level tracker that registers its own id (and optional parent id) in a shared
 * ForwardTrackingStore, stores forwarded properties under that id or its parent's, and adds every
 * forwarded property to each event before sending. Calls it doesn't override go straight to the
 * wrapped tracker. Sending runs in the given coroutine scope and waits for registration first.
 */
package com.eldevan.tracking.forward

import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ForwardTrackingTrackerImpl(
    val forwardTrackingStore: ForwardTrackingStore,
    val coroutineScope: CoroutineScope,
    val uuid: String,
    val parentUuid: String?,
    val tracker: Tracker,
) : ForwardTrackingTracker, Tracker by tracker {

    /**
     * The Job is kept so that each track call can join it; registration starts as soon as the
     * object is built.
     */
    val registerJob: Job = coroutineScope.launch {
        forwardTrackingStore.register(uuid, parentUuid)
    }

    override fun addForwardTrackingInfo(key: String, trackable: Trackable) {
        forwardTrackingStore.putForwardTrackingInfo(uuid, parentUuid, key, trackable)
    }

    /**
     * With no parent this does nothing. Otherwise the info is stored under the parent's id, with
     * the grandparent id looked up from the store.
     */
    override fun addForwardTrackingInfoToParent(key: String, trackable: Trackable) {
        parentUuid?.let {
            forwardTrackingStore.putForwardTrackingInfo(it, forwardTrackingStore.getParentId(it), key, trackable)
        }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")

    @JvmName("trackWrapper")

    override fun ContextualMixpanelWrapper.track() {
        coroutineScope.launch {
            // Events must not be sent before this tracker is registered in the store
            registerJob.join()
            val context = this@track.context
            val onceMap = this@track.onceMap
            val contextualEvent: ContextualEventShell = ContextualMixpanelEvent(this@track.eventName)
            // The forwarded args for this id and parent are collected into one trackable and
            // written into the new event before the wrapper's own context and once-values.
            trackable {
                forwardTrackingStore.forwardTrackingArgs(uuid, parentUuid).forEach {
                    appendTrackingArgs(it)
                }
                this
            }.trackingArgs(contextualEvent)

            contextualEvent.putAll(context)
            for ((key, value) in onceMap.entries) {
                contextualEvent.putOnce(key, value)
            }
            // Inside with(tracker), track() on the ContextualEventShell is dispatched to the
            // wrapped tracker, not to this wrapper overload.
            with(tracker) {
                contextualEvent.track()
            }
        }
    }
}
