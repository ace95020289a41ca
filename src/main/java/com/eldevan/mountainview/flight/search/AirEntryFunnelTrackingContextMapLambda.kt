/*
 * Passes a tracking wrapper to an optional trackable's trackingArgs, then returns that same
 * wrapper; a null trackable leaves the wrapper untouched.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

internal class AirEntryFunnelTrackingContextMapLambda(
        private val trackingContext: Trackable?) : (ContextualMixpanelWrapper) -> Any? {
    override fun invoke(trackingArgs: ContextualMixpanelWrapper): Any? {
        trackingContext?.trackingArgs(trackingArgs)
        return trackingArgs
    }

}
