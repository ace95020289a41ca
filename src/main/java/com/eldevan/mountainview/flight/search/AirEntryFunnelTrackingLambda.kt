/*
 * Tags a tracking wrapper with the entry type under feature_entry_type, then returns whatever
 * appending the optional trackable's arguments yields. The entry type is set before that append.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

internal class AirEntryFunnelTrackingLambda(
        private val featureEntryType: String,
        private val trackingContext: Trackable?) : (ContextualMixpanelWrapper) -> Any? {
    override fun invoke(trackingArgs: ContextualMixpanelWrapper): Any? {
        trackingArgs.put("feature_entry_type", featureEntryType)
        return trackingArgs.appendTrackingArgs(trackingContext)
    }
}
