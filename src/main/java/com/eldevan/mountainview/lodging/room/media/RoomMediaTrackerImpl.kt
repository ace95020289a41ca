/*
 * Implements RoomMediaTracker by turning each callback into one trackEvent call on
 * BaseLodgingTracker with an event-specific property map. The store, tracker and screen name pass
 * straight to the base class. The tracker also overrides defaultTrackableTypes with six tracking
 * store categories.
 */
package com.eldevan.mountainview.lodging.room.media

import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.lodging.tracking.getRouteName
import com.eldevan.tracking.MixpanelTracker

class RoomMediaTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker,
    screen: String,
) : BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore, mixpanelTracker, screen),
    RoomMediaTracker {

    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> = arrayOf(
        LodgingTrackingStore.TrackableType.LODGING,
        LodgingTrackingStore.TrackableType.PLACE,
        LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY,
        LodgingTrackingStore.TrackableType.FILTERS,
        LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER,
        LodgingTrackingStore.TrackableType.COMPARE_PRICES,
    )

    /**
     * Logged as a carousel swipe event, tagged with the image viewer route name and the focused
     * image URL.
     */
    override fun imageFocussed(url: String) {
        trackEvent(
            LodgingTrackingEvent.HOTEL_SWIPED_CAROUSEL,
            mapOf(
                "booking_entry_type" to BookingEntryType.HotelImageViewer.getRouteName(),
                "image_url" to url
            )
        )
    }

    /**
     * The count is sent unchanged under room_images_count, including zero.
     */
    override fun enteredScreen(numberOfImages: Int) {
        trackEvent(
            LodgingTrackingEvent.HOTEL_ROTATED_IMAGE_VIEWER,
            mapOf("room_images_count" to numberOfImages)
        )
    }
}
