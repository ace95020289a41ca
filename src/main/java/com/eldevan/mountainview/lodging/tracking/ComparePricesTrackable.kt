/*
 * Puts a list of price comparison JSON objects on an event as a single array property.
 */
package com.eldevan.mountainview.lodging.tracking

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

class ComparePricesTrackable(
    private val trackingProperties: List<JsonObject>
) : Trackable {
    override fun trackingArgs(
        props: ContextualMixpanelWrapper
    ) = props.put("price_comparison", JsonArray().apply {
        // Objects keep their list order; an empty list still puts an empty array under
        // price_comparison.
        trackingProperties.forEach(this::add)
    })
}
