/*
 * Tags a Mixpanel tracking wrapper with view_type set to list and returns what put returns.
 */
package com.eldevan.mountainview.air.shop.prediction

import com.eldevan.tracking.event.ContextualMixpanelWrapper

object ViewTypeListTrackable : (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {
    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper = wrapper.put("view_type", "list")
}
