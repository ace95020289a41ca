/*
 * Merges ad tracking properties into a tracking event's properties, accepting them either as a
 * JSON object or as a string holding JSON that is parsed first.
 */
package com.eldevan.growth.ads.api.runningbunny.tracking.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

class AdsRunningBunnyTrackable(val trackingProperties: JsonElement) : Trackable {
    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        val json = if (trackingProperties is JsonObject) {
            trackingProperties
        } else {
            // Expects a string primitive that holds JSON text.
            JsonParser.parseString(trackingProperties.asString)
        }
        return props.putAll(json)
    }
}
