/*
 * Reports a favorites button tap to Mixpanel as the hotel-favorites event, tagged with the hotels
 * feature type and the homescreen screen.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class FavoritesEntryTrackerImpl(private val mixpanelTracker: MixpanelTracker) : FavoritesEntryTracker {

    override fun onFavoritesButtonClick() {
        val event: ContextualMixpanelWrapper = LodgingTrackingEvent.HOTEL_TAPPED_FAVORITES.contextualize()
        // putIfAbsent keeps any value the contextualized event already holds for these keys, so
        // these strings act only as defaults.
        event.putIfAbsent(
            "feature_type",
            "hotels"
        )
        event.putIfAbsent(
            "screen",
            "homescreen"
        )
        mixpanelTracker.track(event)
    }

}
