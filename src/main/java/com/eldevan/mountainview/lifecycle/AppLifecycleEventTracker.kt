/*
 * Observes a Lifecycle and sends one Mixpanel event for each of start, resume, pause and stop.
 * Events arrive only after this observer is added to a Lifecycle. The mapping is ON_START to
 * APP_ACTIVE, ON_RESUME to APP_FG, ON_PAUSE to APP_BG and ON_STOP to APP_INACTIVE.
 */
package com.eldevan.mountainview.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

class AppLifecycleEventTracker(
    val mixpanelTracker: MixpanelTracker
) : LifecycleObserver {

    /**
     * Each constant's name is the event name that gets tracked.
     */
    private enum class LIFECYCLE_EVENTS : MixpanelEvent {
        APP_FG, APP_BG, APP_INACTIVE, APP_ACTIVE;

        override fun contextualize(): ContextualMixpanelWrapper =
            ContextualMixpanelEvent(name)

        /**
         * Same as the no-argument form, but properties are attached to the event.
         */
        override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper =
            ContextualMixpanelEvent(name, args)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onStart() {
        mixpanelTracker.track(LIFECYCLE_EVENTS.APP_ACTIVE.contextualize())
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mixpanelTracker.track(LIFECYCLE_EVENTS.APP_FG.contextualize())
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mixpanelTracker.track(LIFECYCLE_EVENTS.APP_BG.contextualize())
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onStop() {
        mixpanelTracker.track(LIFECYCLE_EVENTS.APP_INACTIVE.contextualize())
    }
}
