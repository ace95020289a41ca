/*
 * Sends colored hotel calendar events through the base lodging tracker, each override mapping one
 * screen action to a single tracking event. The tracked actions are launch, data load with its
 * guidance style, app error, a tapped day and a confirmed date range. Entry point, lodging, place
 * and calendar bucket context types are handed over as this tracker's defaults. Dates are sent as
 * year-month-day strings under the check_in_date and check_out_date keys.
 */
package com.eldevan.mountainview.lodging.coloredcalendar

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.GuidanceStyle
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingAppErrorCalendarProperties
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.tracking.MixpanelTracker
import org.joda.time.format.ISODateTimeFormat

class ColoredHotelsCalendarTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker,
    screen: String,
) : ColoredHotelsCalendarActivity.HotelsCalendarTracker, BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore, mixpanelTracker, screen) {

    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> =
        arrayOf(
            LodgingTrackingStore.TrackableType.ENTRY_POINT,
            LodgingTrackingStore.TrackableType.LODGING,
            LodgingTrackingStore.TrackableType.PLACE,
            LodgingTrackingStore.TrackableType.CALENDAR_BUCKETS,
        )

    override fun tracklaunch() {
        trackEvent(LodgingTrackingEvent.HOTEL_VIEWED_CALENDAR)
    }

    override fun trackAppError(error: Throwable) {
        trackEvent(
            event = LodgingTrackingEvent.APP_ERROR,
            properties = LodgingAppErrorCalendarProperties(error).getPropertiesMap()
        )
    }

    /**
     * guidance_type carries the enum constant's name, so renaming a constant changes the tracked
     * value.
     */
    override fun trackDataload(guidanceStyle: GuidanceStyle) {
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_LOADED_CALENDAR_DATA,
            properties = mapOf("guidance_type" to guidanceStyle.name)
        )
    }

    override fun trackSeeWithoutDates() {

    }

    /**
     * A partly picked range sends only the keys present: after tapping just a check-in day, only
     * check_in_date is sent.
     */
    override fun trackDateSelected(dayRange: DayRange) {
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_SELECTED_CALENDAR_DATE,
            properties = mutableMapOf<String, String>().apply {
                dayRange.startDay?.let {
                    put("check_in_date", ISODateTimeFormat.yearMonthDay().print(it.toLocalDate()))
                }
                dayRange.endDay?.let {
                    put("check_out_date", ISODateTimeFormat.yearMonthDay().print(it.toLocalDate()))
                }
            }
        )
    }

    /**
     * Unlike trackDateSelected, both dates are non-null here, so both keys are always sent.
     */
    override fun trackSelectDates(travelDates: TravelDates) {
        trackEvent(
            event = LodgingTrackingEvent.HOTEL_TAPPED_SELECT_DATES,
            properties = mutableMapOf<String, String>().apply {
                put("check_in_date", ISODateTimeFormat.yearMonthDay().print(travelDates.startDay))
                put("check_out_date", ISODateTimeFormat.yearMonthDay().print(travelDates.endDay))
            }
        )
    }

    override fun trackAdjustDates(adjustedDateOption: String) {

    }
}
