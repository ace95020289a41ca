/*
 * Sends map tracking through BaseLodgingTracker, using the tracking store, the Mixpanel tracker
 * and the screen name given to the constructor. The fragment calls trackMapState with a property
 * map, and that call becomes a HOTEL_REFRESHED_MARKERS_STATE event tagged with four trackable
 * types.
 */
package com.eldevan.mountainview.lodging.map

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.map.LodgingMapFragment.LodgingMapTracker
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker

class LodgingMapTrackerImpl(
        lodgingTrackingStore: LodgingTrackingStore,
        mixpanelTracker: MixpanelTracker,
        screen: String
) : BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore,mixpanelTracker,screen), LodgingMapTracker {

    /**
     * The base tracker's default set of eight trackable types; trackMapState does not pass this
     * array but names its own types.
     */
    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> = arrayOf(
            LodgingTrackingStore.TrackableType.LODGING,
            LodgingTrackingStore.TrackableType.PLACE,
            LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY,
            LodgingTrackingStore.TrackableType.FILTERS,
            LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER,
            LodgingTrackingStore.TrackableType.COMPARE_PRICES,
            LodgingTrackingStore.TrackableType.ENTRY_POINT,
            LodgingTrackingStore.TrackableType.XSELL_TRACKING
    )

    override fun trackMapState(properties: Map<String, Any?>) {
        // Passes PLACE, SEARCH_AND_AVAILABILITY, ENTRY_POINT and XSELL_TRACKING, so LODGING,
        // FILTERS, PRICE_AND_PROVIDER and COMPARE_PRICES from the defaults are not named for this
        // event.
        trackEvent(
                LodgingTrackingEvent.HOTEL_REFRESHED_MARKERS_STATE,
                properties,
                LodgingTrackingStore.TrackableType.PLACE,
                LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY,
                LodgingTrackingStore.TrackableType.ENTRY_POINT,
                LodgingTrackingStore.TrackableType.XSELL_TRACKING
        )
    }

}
