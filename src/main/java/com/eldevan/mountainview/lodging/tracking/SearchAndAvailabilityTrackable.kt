/*
 * Copies search and availability JSON tracking properties into an event's properties when they
 * exist.
 */
package com.eldevan.mountainview.lodging.tracking

import com.google.gson.JsonElement
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

class SearchAndAvailabilityTrackable(
    val trackingProperties: JsonElement?
) : Trackable {

    /**
     * With null properties the wrapper is returned untouched, so no keys are added.
     */
    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        return if (trackingProperties != null) props
            .putAll(trackingProperties)
        else props
    }
}
