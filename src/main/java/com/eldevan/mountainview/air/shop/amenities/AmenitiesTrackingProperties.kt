/*
 * Adds a fixed JSON object of properties to a tracking wrapper when invoked, and returns the
 * result of putAll.
 */
package com.eldevan.mountainview.air.shop.amenities

import com.google.gson.JsonObject
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class AmenitiesTrackingProperties(
        private val properties: JsonObject
) : (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {

    override fun invoke(wrapper: ContextualMixpanelWrapper) = wrapper.putAll(properties)
}
