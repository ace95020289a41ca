/*
 * Copies a price-and-provider JSON tracking payload as it is into an event's properties, adding no
 * keys of its own.
 */
package com.eldevan.mountainview.lodging.tracking

import com.google.gson.JsonElement
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

class PriceAndProviderTrackable(
    val trackingProperties: JsonElement
) : Trackable {

    override fun trackingArgs(props: ContextualMixpanelWrapper) = props
        .putAll(trackingProperties)
}
