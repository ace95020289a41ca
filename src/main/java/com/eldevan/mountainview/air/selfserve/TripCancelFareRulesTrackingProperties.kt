/*
 * Adds trip-cancel fare-rules tracking data to a wrapper: first a flag for whether the outbound
 * departure is already past, then the response's own tracking properties.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.selfserve.api.selfserve.FareRuleResponseContents
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.outboundDepartDate
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import org.joda.time.LocalDateTime

class TripCancelFareRulesTrackingProperties(private val itinerary: Itinerary, private val response: FareRuleResponseContents) : (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper {
    override fun invoke(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        // Compares against the current local time, so an outbound date earlier than now is tracked
        // as partly flown and a later one as not.
        wrapper.put("is_partly_flown", itinerary.outboundDepartDate() < LocalDateTime())
        return wrapper.putAll(response.trackingProperties)
    }
}
