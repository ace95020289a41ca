/*
 * Decorates a ContextualMixpanelWrapper by adding all of the state's tracking properties, and
 * returns the result of putAll.
 */
package com.eldevan.mountainview.lodging.offerchoice

import com.eldevan.mountainview.offerchoice.OfferRedemptionChoiceState
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class OfferRedemptionChoiceTracking(private val state: OfferRedemptionChoiceState) :
        (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {

    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper =
        wrapper.putAll(state.trackingProperties)
}
