/*
 * Turns an outbound flight option into a function of type (ContextualMixpanelWrapper) ->
 * ContextualMixpanelWrapper that adds the option's trackingProperties through putAll.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights

import com.eldevan.air.api.solutions.FlightOption
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class OutboundFlightTrackingProperties(private val option: FlightOption) :
    (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {

    override fun invoke(tracking: ContextualMixpanelWrapper): ContextualMixpanelWrapper =
        tracking.putAll(option.trackingProperties)
}
