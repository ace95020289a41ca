/*
 * Pairs a lodging reservation with optional tracking properties so it can be reported as a
 * Trackable event.
 */
package com.eldevan.mountainview.lodging.booking.model

import com.google.gson.JsonElement
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

data class LodgingShareableReservation(
    val reservation: LodgingReservation,
    val trackingProperties: JsonElement?
) : Trackable {
    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        // Passes the stored properties, possibly null, to putAll and returns that call's result.
        return props.putAll(trackingProperties)
    }
}
