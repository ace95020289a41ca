/*
 * Wraps a destination name and its property object as a Trackable.
 */
package com.eldevan.mountainview.homes.core.tracking

import com.google.gson.JsonObject
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

data class PlaceTrackable(val name: String, val trackingProperties: JsonObject) : Trackable {
    /**
     * destination_name is put only after all stored properties have been copied in.
     */
    override fun trackingArgs(props: ContextualMixpanelWrapper) =
        props
            .putAll(trackingProperties)
            .put("destination_name", name)
}
