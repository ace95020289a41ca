/*
 * Route between two airport regions that can also add its own tracking arguments to a contextual
 * Mixpanel wrapper.
 */
package com.eldevan.mountainview.models.airport

import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

interface RouteLike: Trackable {
    val origin: AirportRegionLike
    val destination: AirportRegionLike

    /**
     * Declared without a body, so every implementer must supply it.
     */
    override fun trackingArgs(contextualMixpanelWrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper
}
