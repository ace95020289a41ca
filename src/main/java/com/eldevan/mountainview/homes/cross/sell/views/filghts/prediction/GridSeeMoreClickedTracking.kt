/*
 * Applies the stored tracking properties to a contextual Mixpanel wrapper with putAll and returns
 * that call's result, so it can be chained.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction

import com.google.gson.JsonElement
import com.eldevan.tracking.event.ContextualMixpanelWrapper

internal class GridSeeMoreClickedTracking(
    private val trackingProperties: JsonElement
) : (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {

    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper = wrapper.putAll(trackingProperties)
}
