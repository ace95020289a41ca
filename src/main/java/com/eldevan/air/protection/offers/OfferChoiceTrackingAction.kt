/*
 * Copies the chosen offer's tracking properties into a contextual Mixpanel wrapper, returning
 * whatever putAll returns.
 */
package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.OfferChoice
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class OfferChoiceTrackingAction(private val choice: OfferChoice) {

    operator fun invoke(wrapper: ContextualMixpanelWrapper) =
        wrapper.putAll(choice.trackingProperties)

}
