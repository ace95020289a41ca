/*
 * Does the same merge as the option trackable: the stored JSON element goes into the wrapper
 * through putAll, and its result is returned.
 */
package com.eldevan.mountainview.air.selfserve

import com.google.gson.JsonElement
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class CancellationScenarioTrackable(private val element: JsonElement) : (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {
    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper = wrapper.putAll(element)
}
