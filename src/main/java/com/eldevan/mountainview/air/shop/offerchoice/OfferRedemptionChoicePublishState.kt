/*
 * Tracking step that copies the held choice state's tracking properties into the given wrapper,
 * returning whatever putAll returns.
 */
package com.eldevan.mountainview.air.shop.offerchoice

import com.eldevan.mountainview.offerchoice.OfferRedemptionChoiceState
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class OfferRedemptionChoicePublishState(
    private val state: OfferRedemptionChoiceState
) : (ContextualMixpanelWrapper) -> Any? {
    override fun invoke(wrapper: ContextualMixpanelWrapper) =
        wrapper.putAll(state.trackingProperties)
}
