/*
 * Copies a small price element's JSON tracking properties into an event's properties.
 */
package com.eldevan.mountainview.lodging.tracking

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

class PriceSmallTrackable(
    val trackingProperties: JsonElement
) : Trackable {

    /**
     * A JsonObject is used as it is; any other element is read as a string and parsed as JSON
     * first, which throws on malformed text.
     */
    override fun trackingArgs(props: ContextualMixpanelWrapper) = props
        .putAll(
            if (trackingProperties is JsonObject) trackingProperties
            else JsonParser.parseString(trackingProperties.asString)
        )
}
