/*
 * Sends the guest-count screen's apply action as a lodging analytics event. It passes the tracking
 * store, the Mixpanel tracker and the "guest_count" label up to BaseLodgingTracker, which
 * trackEvent comes from.
 */
package com.eldevan.mountainview.lodging.search.guest.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.PassengerType
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.search.guest.GuestCountTracker
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker

class GuestCountTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker
) : BaseLodgingTracker<LodgingTrackingEvent>(
    lodgingTrackingStore,
    mixpanelTracker,
    "guest_count"
), GuestCountTracker {

    /**
     * Replaces the base class's default trackable types with exactly three: LODGING, PLACE and
     * ENTRY_POINT.
     */
    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> = arrayOf(
        LodgingTrackingStore.TrackableType.LODGING,
        LodgingTrackingStore.TrackableType.PLACE,
        LodgingTrackingStore.TrackableType.ENTRY_POINT
    )

    override fun tappedApply(lodgingGuestCount: LodgingGuestCount) {
        // Counts go out as strings. For example, 2 adults and 1 child give adults_count "2" and
        // children_count "1". Passenger types other than ADULT and CHILD are not reported.
        trackEvent(LodgingTrackingEvent.HOTEL_TAPPED_APPLY_GUESTS, properties = mapOf(
            "adults_count" to lodgingGuestCount.getCount(PassengerType.ADULT).toString(),
            "children_count" to lodgingGuestCount.getCount(PassengerType.CHILD).toString()
        ))
    }

}
