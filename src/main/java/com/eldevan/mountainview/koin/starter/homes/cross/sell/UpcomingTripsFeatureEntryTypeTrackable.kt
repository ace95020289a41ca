/*
 * Adds feature_entry_type "AirHomescreenUpComingTrips" to a tracking wrapper, the same key the
 * coordinator factories set in their trackable blocks.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import com.eldevan.tracking.event.ContextualMixpanelWrapper

internal object UpcomingTripsFeatureEntryTypeTrackable :
    Function1<ContextualMixpanelWrapper, Any> {
    override fun invoke(wrapper: ContextualMixpanelWrapper) =
        wrapper.put("feature_entry_type", "AirHomescreenUpComingTrips")

}
