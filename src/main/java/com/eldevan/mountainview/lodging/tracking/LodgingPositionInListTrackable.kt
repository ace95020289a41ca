/*
 * Adds a lodging's position in a list to an event's tracking properties under the
 * lodging_list_index key.
 */
package com.eldevan.mountainview.lodging.tracking

import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

class LodgingPositionInListTrackable(val position: Int) : Trackable {

    override fun trackingArgs(props: ContextualMixpanelWrapper) = props
        .put("lodging_list_index", position)
}
