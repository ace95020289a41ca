/*
 * Wraps a fixed JSON element as a Trackable whose tracking arguments are that element merged into
 * the wrapper passed in.
 */
package com.eldevan.mountainview.lodging.tracking

import com.google.gson.JsonElement
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

class ReservationTrackable(private val trackingProperties: JsonElement) : Trackable {
    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper = props.putAll(trackingProperties)
}
