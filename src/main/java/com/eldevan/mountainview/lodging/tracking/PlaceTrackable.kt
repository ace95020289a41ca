/*
 * Adds a place's JSON tracking properties, its destination name and a search category read from
 * those properties to an event.
 */
package com.eldevan.mountainview.lodging.tracking

import com.google.gson.JsonElement
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

data class PlaceTrackable(
    val name: String,
    val trackingProperties: JsonElement
) : Trackable {

    override fun trackingArgs(props: ContextualMixpanelWrapper) = props
        .putAll(trackingProperties)
        .put("destination_name", name)
        .put(
            "search_category",
            try {
                // search_category is the search_type string. It is "other" when the key is missing
                // or JSON null, or when the properties are not an object and asJsonObject throws
                // IllegalStateException. For example, {"search_type":"city"} gives "city" and
                // {"search_type":null} gives "other".
                trackingProperties.asJsonObject
                    .get("search_type")
                    ?.takeUnless { it.isJsonNull }
                    ?.asString ?: "other"
            } catch (e: IllegalStateException) {
                "other"
            }
        )
}
