package com.eldevan.tracking

import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

/**
 * Each event can be tracked in call form, `track(event)`, or in extension form, `event.track()`;
 * an implementation overrides one of the two and the other forwards to it.
 */
interface Tracker {
    fun track(finalPayload: ContextualMixpanelWrapper) {
        finalPayload.track()
    }
    fun flush()
    /**
     * Overload for failures; errorEvent is optional and defaults to null.
     */
    fun track(throwable: Throwable, errorEvent: MixpanelEvent? = null) {
        throwable.track(errorEvent)
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("trackWrapper")
    fun ContextualMixpanelWrapper.track() {
        track(this)
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("trackThrowable")
    fun Throwable.track(event: MixpanelEvent? = null) {
        track(this, event)
    }
}
