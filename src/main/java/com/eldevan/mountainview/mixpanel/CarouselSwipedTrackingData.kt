/*
 * Supplies Mixpanel arguments for a carousel swipe: the ranks moved from and to, plus the flight
 * option's own tracking properties.
 */
package com.eldevan.mountainview.mixpanel

import com.eldevan.mountainview.models.v2.prediction.Solutions
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper
import com.eldevan.mountainview.utils.mixpanel.Trackable

class CarouselSwipedTrackingData(
    private val fromIndex: Int,
    private val toIndex: Int,
    private val flightOption: Solutions.FlightOption?
) : Trackable {

    /**
     * Fills the given wrapper and returns that same instance.
     */
    override fun trackingArgs(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        wrapper.put("rank_from", fromIndex)
        wrapper.put("rank_to", toIndex)
        // A null flightOption adds nothing beyond the two ranks.
        flightOption?.trackingProperties()?.foreach { wrapper.putAll(it) }
        return wrapper
    }
}
