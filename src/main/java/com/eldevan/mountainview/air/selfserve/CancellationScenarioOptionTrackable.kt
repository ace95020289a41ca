/*
 * Merges the stored JSON element into a tracking wrapper through putAll and returns putAll's
 * result, so it can be chained with other tracking steps.
 */
package com.eldevan.mountainview.air.selfserve

import com.google.gson.JsonElement
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class CancellationScenarioOptionTrackable(private val element: JsonElement) : (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {
    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper = wrapper.putAll(element)
}
