/*
 * Sends the cover gallery's analytics events through the trackEvent method of BaseLodgingTracker,
 * which receives the store, the MixpanelTracker and the screen name. Calls from the WatchTracker
 * interface are forwarded unchanged to the injected watchTracker by Kotlin delegation, so only the
 * three gallery events are written here. The booking and image-tap events also send a
 * check_in_is_today flag, which is read from CheckInDateChecker each time one of them is sent.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery

import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.booking.model.BookingTappedSource
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.*
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.CheckInDateChecker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.tracking.MixpanelTracker

class CoverGalleryTrackerImpl(
        lodgingTrackingStore: LodgingTrackingStore,
        mixpanelTracker: MixpanelTracker,
        watchTracker: WatchTracker,
        private val checkInDateChecker: CheckInDateChecker,
        screen: String,
) : BaseLodgingTracker<LodgingTrackingEvent>(
        lodgingTrackingStore,
        mixpanelTracker,
        screen = screen,
), CoverGalleryTracker, WatchTracker by watchTracker {

    /**
     * Replaces the base tracker's default list of trackable context categories with these nine
     * TrackableType entries.
     */
    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> = arrayOf(
            LODGING,
            PRICE_AND_PROVIDER,
            COMPARE_PRICES,
            PLACE,
            SEARCH_AND_AVAILABILITY,
            FILTERS,
            ENTRY_POINT,
            XSELL_TRACKING,
            RECOMMENDED_SOURCE,
    )

    /**
     * Sends the event with no properties of its own.
     */
    override fun trackCarouselSwiped() =
            trackEvent(
                    event = LodgingTrackingEvent.HOTEL_SWIPED_CAROUSEL
            )

    /**
     * The tapped source is sent by its enum constant name, and the today flag is worked out when
     * the call is made, not stored.
     */
    override fun trackEnterBookingFlow(bookingEntryType: BookingEntryType, bookingTappedSource: BookingTappedSource) =
            trackEvent(
                    event = LodgingTrackingEvent.HOTEL_TAPPED_ENTER_BOOKING_FLOW,
                    properties = mapOf(
                            "booking_tapped_source" to bookingTappedSource.name,
                            "check_in_is_today" to checkInDateChecker.getCheckInIsToday(),
                    )
            )

    override fun trackTappedImage(watched: Boolean, watchType: WatchType) =
            trackEvent(
                    event = LodgingTrackingEvent.HOTEL_TAPPED_IMAGE,
                    properties = mapOf(
                            "lodging_watched" to watched,
                            "watch_type" to watchType.name,
                            "check_in_is_today" to checkInDateChecker.getCheckInIsToday(),
                    )
            )
}
