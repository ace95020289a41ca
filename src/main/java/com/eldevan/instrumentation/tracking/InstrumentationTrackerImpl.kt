/*
 * Sends API call timings as an event through the wrapped tracker, which also serves every Tracker
 * method by delegation.
 */
package com.eldevan.instrumentation.tracking

import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualEventShell

class InstrumentationTrackerImpl(private val tracker: Tracker) : InstrumentationTracker, Tracker by tracker {

    override fun trackApiCallTime(timeMs: Int, apiUrl: String) {
        val wrapper = InstrumentationTrackingEvents.API_CALL_INSTRUMENTATION.contextualize() as ContextualEventShell
        wrapper.put("api_url", apiUrl)
        wrapper.put("api_time_ms", timeMs)
        // Integer division truncates, so 1999 ms records 1.
        wrapper.put("api_time", timeMs / 1000)
        wrapper.track()
    }
}
