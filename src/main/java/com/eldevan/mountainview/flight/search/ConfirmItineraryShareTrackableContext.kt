/*
 * Adds every entry of a fixed string map to the tracking wrapper when invoked, returning whatever
 * putAll returns.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.tracking.event.ContextualMixpanelWrapper

class ConfirmItineraryShareTrackableContext(
    private val contextData: Map<String, String>
) : (ContextualMixpanelWrapper) -> Any? {
    override fun invoke(track: ContextualMixpanelWrapper): Any? {
        return track.putAll(contextData)
    }
}
