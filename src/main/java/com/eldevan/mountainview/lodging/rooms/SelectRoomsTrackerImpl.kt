/*
 * Sends the room list's tracking events through BaseLodgingTracker, under the Rooms screen title.
 * A failure carries the cause, the remote UI link and the screen's title in its properties; a
 * success carries whether the flow came from cache. defaultTrackableTypes lists lodging, place,
 * price and provider, and room list data from the store for the base class.
 */
package com.eldevan.mountainview.lodging.rooms

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.impossiblyfast.room.SelectRoomTracker
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingAppErrorSelectRoomProperties
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.tracking.MixpanelTracker

/**
 * Tracks the remote-UI room list that SelectRoomsLoaderFragment loads: an error goes out as
 * APP_ERROR with the link's url, a load as HOTEL_VIEWED_BED_TYPES.
 */
class SelectRoomsTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker
) : BaseLodgingTracker<LodgingTrackingEvent>(
    lodgingTrackingStore,
    mixpanelTracker,
    Screen.Rooms.title
), SelectRoomTracker {

    /**
     * The store's trackable types requested from the base class: lodging, place, price and
     * provider, and room list.
     */
    override val defaultTrackableTypes = arrayOf(
        LodgingTrackingStore.TrackableType.LODGING,
        LodgingTrackingStore.TrackableType.PLACE,
        LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER,
        LodgingTrackingStore.TrackableType.ROOM_LIST_TRACKABLE
    )

    override fun trackError(cause: Throwable, uiLink: String, screen: Screen) {
        // The screen argument's title goes into the properties, apart from the Rooms title passed
        // to the base class.
        trackEvent(
            LodgingTrackingEvent.APP_ERROR,
            properties = LodgingAppErrorSelectRoomProperties(uiLink, screen.title, cause).getPropertiesMap()
        )
    }

    override fun trackSuccess(cacheHit: Boolean) {
        // cacheHit goes out under the "flow_cache_hit" key.
        trackEvent(LodgingTrackingEvent.HOTEL_VIEWED_BED_TYPES, mapOf("flow_cache_hit" to cacheHit))
    }
}
