/*
 * Copies every top-level entry of a JSON object into the properties of a tracked event.
 */
package com.eldevan.mountainview.lodging.tracking

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

class CalendarDealsTrackable(
    private val trackingProperties: JsonObject
) : Trackable {
    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        // Values go in as JsonElements, so nested objects and arrays are not flattened; an empty
        // object adds nothing.
        trackingProperties.entrySet().forEach { (key: String, value: JsonElement?) ->
            props.put(key, value)
        }
        return props
    }
}
