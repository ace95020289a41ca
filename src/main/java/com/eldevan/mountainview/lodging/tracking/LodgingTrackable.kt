/*
 * Adds a lodging's JSON tracking properties and its star and TripAdvisor ratings to an event's
 * properties.
 */
package com.eldevan.mountainview.lodging.tracking

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

class LodgingTrackable(
    val starRating: Int?,
    val tripAdvisorRating: Double?,
    val trackingProperties: JsonElement
) : Trackable {

    /**
     * trackingProperties may be a JsonObject or an element whose string holds JSON, which is
     * parsed first; asString or parseString can throw for other input. lodging_star_rating is put
     * even when null, while a null TripAdvisor rating skips its key and run returns the wrapper
     * unchanged.
     */
    override fun trackingArgs(props: ContextualMixpanelWrapper) = props
        .putAll(
            if (trackingProperties is JsonObject) trackingProperties
            else JsonParser.parseString(trackingProperties.asString)
        )
        .put("lodging_star_rating", starRating)
        .run { tripAdvisorRating?.let { put("lodging_tripadvisor_rating", it) } ?: this }
}
