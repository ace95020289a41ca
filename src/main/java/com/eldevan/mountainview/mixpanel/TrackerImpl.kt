/*
 * Adapts the extension-style Tracker interface to a MixpanelTracker by forwarding flush, wrapper
 * tracking and error tracking unchanged.
 */
package com.eldevan.mountainview.mixpanel

import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

class TrackerImpl(private val tracker: MixpanelTracker) : Tracker {
    override fun flush() = tracker.flush()
    /**
     * The JvmName values set the method names that Java callers see for these two extensions.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("trackWrapper")
    override fun ContextualMixpanelWrapper.track() = tracker.track(this)
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("trackThrowable")
    override fun Throwable.track(event: MixpanelEvent?) = tracker.trackException(this, event)
}
