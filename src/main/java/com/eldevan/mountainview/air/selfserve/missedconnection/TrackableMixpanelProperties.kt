/*
 * Passes the held JSON element to the wrapper's putAll and returns whatever putAll gives back, so
 * calls can be chained.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.JsonElement
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class TrackableMixpanelProperties(val element: JsonElement) : Function1<ContextualMixpanelWrapper, ContextualMixpanelWrapper> {
    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper = wrapper.putAll(element)
}
