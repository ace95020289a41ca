/*
 * Logs map interactions by passing them to the shared lodging tracker base, built from the
 * tracking store, a Mixpanel tracker and a screen name. It serves as the tracker that
 * HybridMapFragment calls on a map tap.
 */
package com.eldevan.mountainview.lodging.list.hybridmap

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker

class LodgingMapTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker,
    screen: String,
) : BaseLodgingTracker<LodgingTrackingEvent>(
    lodgingTrackingStore,
    mixpanelTracker,
    screen
), HybridMapFragment.LodgingMapTracker  {

    /**
     * Six trackable types given to the base class as its default set.
     */
    override val defaultTrackableTypes: Array<TrackableType> = arrayOf(
        TrackableType.LODGING, TrackableType.PLACE, TrackableType.SEARCH_AND_AVAILABILITY,
        TrackableType.FILTERS, TrackableType.PRICE_AND_PROVIDER, TrackableType.COMPARE_PRICES
    )

    /**
     * Sends HOTEL_TAPPED_MAP through the base class's trackEvent.
     */
    override fun tappedMap() = trackEvent(LodgingTrackingEvent.HOTEL_TAPPED_MAP)
}
