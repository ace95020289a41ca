/*
 * Sends event wrappers and exceptions, and flushes on request.
 */
package com.eldevan.tracking

import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

interface MixpanelTracker {
    fun track(finalPayload: ContextualMixpanelWrapper)
    fun flush()
    /**
     * errorEvent may be left null by callers.
     */
    fun trackException(throwable: Throwable, errorEvent: MixpanelEvent? = null)
}
