/*
 * Adds watch state to a Mixpanel tracking wrapper. With a watch, it records the watch id as
 * alertID and sets watching_trip to true; without one, it sets only watching_trip to false.
 */
package com.eldevan.mountainview.air.shop.prediction

import com.eldevan.air.models.watches.Watch
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class WatchTrackable(private val watch: Watch?) : (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {
    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper =
        if (watch != null) {
            wrapper.put("alertID", watch.id.value)
            wrapper.put("watching_trip", true)
        } else {
            wrapper.put("watching_trip", false)
        }
}
