/*
 * Turns the trip's required data list into two tracking flags, which trackingArgs attaches to an
 * event.
 */
package com.eldevan.mountainview.booking.passengers

import com.eldevan.air.api.solutions.RequiredData
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

class RequiredTripDataTrackable(val requiredTripData: List<RequiredData>) : Trackable {

    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        // A list holding Passport sets both flags true. A list holding Nationality alone gives
        // nationality_required true and passport_required false.
        return props.put("nationality_required", requiredTripData.contains(RequiredData.Nationality) || requiredTripData.contains(RequiredData.Passport))
                .put("passport_required", requiredTripData.contains(RequiredData.Passport))
    }

}
