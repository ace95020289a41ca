package com.eldevan.tracking

import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

interface Tracker {
    fun track(finalPayload: ContextualMixpanelWrapper)
    fun flush()
    /**
     * Overload for failures; errorEvent is optional and defaults to null.
     */
    fun track(throwable: Throwable, errorEvent: MixpanelEvent? = null)
}
