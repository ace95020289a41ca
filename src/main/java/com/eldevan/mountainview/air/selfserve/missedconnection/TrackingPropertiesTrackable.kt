/*
 * Wraps JSON tracking properties as a function that adds them all to a wrapper and returns
 * whatever putAll returns.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.JsonElement
import com.eldevan.tracking.event.ContextualMixpanelWrapper

internal class TrackingPropertiesTrackable(
    private val properties: JsonElement
) : (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {
    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper = wrapper.putAll(properties)
}
