/*
 * Sends the gallery grid's analytics events through the shared lodging tracker base, which
 * receives the tracking store, the Mixpanel tracker and the screen name. Each event carries its
 * own properties plus a check-in-is-today flag that is read from the checker when the event fires,
 * not when the tracker is built. All watch tracking calls are forwarded to the injected watch
 * tracker through Kotlin interface delegation, so this class only implements the two gallery
 * events itself.
 */
package com.eldevan.mountainview.lodging.details.gallery

import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.booking.model.BookingTappedSource
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.CheckInDateChecker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_TAPPED_ENTER_BOOKING_FLOW
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent.HOTEL_TAPPED_IMAGE
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.tracking.MixpanelTracker

/**
 * Only the date checker is kept as a field; the other constructor arguments go to the base class
 * or to the delegation clause.
 */
class GalleryGridTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker,
    watchTracker: WatchTracker,
    private val checkInDateChecker: CheckInDateChecker,
    screen: String
) : BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore, mixpanelTracker, screen), GalleryGridTracker,
    WatchTracker by watchTracker {

    /**
     * Overrides the base tracker's default set with these six trackable types.
     */
    override val defaultTrackableTypes = arrayOf(
        TrackableType.LODGING,
        TrackableType.PRICE_AND_PROVIDER,
        TrackableType.COMPARE_PRICES,
        TrackableType.PLACE,
        TrackableType.SEARCH_AND_AVAILABILITY,
        TrackableType.FILTERS
    )

    /**
     * Sends the booking-tapped source by its enum name, so renaming an enum constant changes the
     * value that is sent.
     */
    override fun trackEnterBookingFlow(bookingEntryType: BookingEntryType, bookingTappedSource: BookingTappedSource) {
        trackEvent(
            HOTEL_TAPPED_ENTER_BOOKING_FLOW, mapOf(
                "booking_tapped_source" to bookingTappedSource.name,
                "check_in_is_today" to checkInDateChecker.getCheckInIsToday()
            )
        )
    }

    /**
     * Sends the watched flag as a Boolean and the watch type by its enum name, next to the
     * check-in flag.
     */
    override fun trackTappedImage(watched: Boolean, watchType: WatchType) {
        trackEvent(
            HOTEL_TAPPED_IMAGE,
            mapOf(
                "lodging_watched" to watched,
                "watch_type" to watchType.name,
                "check_in_is_today" to checkInDateChecker.getCheckInIsToday()
            )
        )
    }
}
