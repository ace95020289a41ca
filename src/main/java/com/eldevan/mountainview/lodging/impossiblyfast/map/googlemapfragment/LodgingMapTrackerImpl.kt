/*
 * Reports map taps as lodging analytics events by handing the caller's properties, an event
 * constant and a list of trackable types to trackEvent from BaseLodgingTracker. The tracking
 * store, Mixpanel tracker and screen name go straight to that base class. The cluster-tap and
 * marker-tap methods differ only in the event they send, and neither uses defaultTrackableTypes
 * for its type list.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker

class LodgingMapTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker,
    screen: String
) : BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore, mixpanelTracker, screen), LodgingMapTracker {

    /**
     * Seven types, including FILTERS. The two tap methods below pass their own eleven-type list,
     * which leaves out FILTERS and adds the room, product, cross-sell and recommended-source
     * types.
     */
    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> = arrayOf(
        LodgingTrackingStore.TrackableType.ENTRY_POINT,
        LodgingTrackingStore.TrackableType.LODGING,
        LodgingTrackingStore.TrackableType.PLACE,
        LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY,
        LodgingTrackingStore.TrackableType.FILTERS,
        LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER,
        LodgingTrackingStore.TrackableType.COMPARE_PRICES,
    )

    /**
     * Sends HOTEL_TAPPED_MAP_CLUSTER with the same eleven types as trackTappedMarker, so a change
     * to one list has to be copied to the other by hand to keep the two events alike.
     */
    override fun trackTappedCluster(properties: Map<String, Any?>) {
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_TAPPED_MAP_CLUSTER,
            properties = properties,
            LodgingTrackingStore.TrackableType.LODGING,
            LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER,
            LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY,
            LodgingTrackingStore.TrackableType.COMPARE_PRICES,
            LodgingTrackingStore.TrackableType.PLACE,
            LodgingTrackingStore.TrackableType.ROOM_LIST_TRACKABLE,
            LodgingTrackingStore.TrackableType.ROOM_INFO_PRODUCTS,
            LodgingTrackingStore.TrackableType.PRODUCT,
            LodgingTrackingStore.TrackableType.ENTRY_POINT,
            LodgingTrackingStore.TrackableType.XSELL_TRACKING,
            LodgingTrackingStore.TrackableType.RECOMMENDED_SOURCE
        )
    }

    /**
     * Sends HOTEL_TAPPED_MAP_MARKER and forwards the properties unchanged; the map type allows
     * null values.
     */
    override fun trackTappedMarker(properties: Map<String, Any?>) {
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_TAPPED_MAP_MARKER,
            properties = properties,
            LodgingTrackingStore.TrackableType.LODGING,
            LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER,
            LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY,
            LodgingTrackingStore.TrackableType.COMPARE_PRICES,
            LodgingTrackingStore.TrackableType.PLACE,
            LodgingTrackingStore.TrackableType.ROOM_LIST_TRACKABLE,
            LodgingTrackingStore.TrackableType.ROOM_INFO_PRODUCTS,
            LodgingTrackingStore.TrackableType.PRODUCT,
            LodgingTrackingStore.TrackableType.ENTRY_POINT,
            LodgingTrackingStore.TrackableType.XSELL_TRACKING,
            LodgingTrackingStore.TrackableType.RECOMMENDED_SOURCE
        )
    }
}
