/*
 * Sends hotels-calendar analytics through the shared lodging tracker base, passing along the
 * screen name, tracking store and Mixpanel tracker it was built with. Each interface call maps to
 * one LodgingTrackingEvent, and the date selection also attaches check-in and check-out dates as
 * strings.
 */
package com.eldevan.mountainview.lodging.calendar

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker

class HotelsCalendarTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker,
    screen: String
) : BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore, mixpanelTracker, screen), HotelsCalendarTracker {

    /**
     * Overrides the base tracker's set of trackable types for this tracker: entry point, lodging
     * and place.
     */
    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> = arrayOf(
        LodgingTrackingStore.TrackableType.ENTRY_POINT,
        LodgingTrackingStore.TrackableType.LODGING,
        LodgingTrackingStore.TrackableType.PLACE
    )

    override fun tracklaunch() {
        trackEvent(LodgingTrackingEvent.HOTEL_VIEWED_CALENDAR)
    }

    override fun trackDateSelected(dates: TravelDates) {
        // Dates are sent in their toString() form, so the format follows whatever startDay and
        // endDay produce.
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_SELECTED_CALENDAR_DATE,
            properties = mapOf(
                "check_in_date" to dates.startDay.toString(),
                "check_out_date" to dates.endDay.toString()
            )
        )
    }
}
