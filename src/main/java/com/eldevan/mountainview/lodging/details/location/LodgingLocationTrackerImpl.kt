/*
 * Reports the map screen's open and close events through BaseLodgingTracker, which is built with
 * the tracking store, the Mixpanel tracker and a screen name. Each override only selects an event
 * and hands it to the inherited trackEvent.
 */
package com.eldevan.mountainview.lodging.details.location

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker

class LodgingLocationTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker,
    screen: String
) : BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore, mixpanelTracker, screen),
    LodgingLocationTracker {

    /**
     * Six store categories this tracker declares as its defaults. What data they add to each event
     * is decided by BaseLodgingTracker.
     */
    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> = arrayOf(
        LodgingTrackingStore.TrackableType.LODGING,
        LodgingTrackingStore.TrackableType.PLACE,
        LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY,
        LodgingTrackingStore.TrackableType.FILTERS,
        LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER,
        LodgingTrackingStore.TrackableType.COMPARE_PRICES
    )

    override fun viewedMap() {
        trackEvent(LodgingTrackingEvent.HOTEL_VIEWED_MAP)
    }

    /**
     * Sent when the user taps back on the map screen.
     */
    override fun closedMap() {
        trackEvent(LodgingTrackingEvent.HOTEL_TAPPED_CLOSE_MAP)
    }
}
