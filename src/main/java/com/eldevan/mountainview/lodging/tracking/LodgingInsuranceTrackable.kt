/*
 * Turns a Gson JsonObject into a Trackable whose tracking arguments are that object's entries.
 */
package com.eldevan.mountainview.lodging.tracking

import com.google.gson.JsonObject
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

class LodgingInsuranceTrackable(
        val trackingProperties: JsonObject
): Trackable {

    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        // Each top-level entry is put as-is, nested objects included; an empty object leaves props
        // unchanged, and the same wrapper is returned.
        for ((key, value) in trackingProperties.entrySet()) {
            props.put(key, value)
        }

        return props
    }

}
