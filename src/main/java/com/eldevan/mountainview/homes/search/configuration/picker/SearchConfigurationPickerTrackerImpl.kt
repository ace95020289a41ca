/*
 * Maps each picker tracking hook onto one HomesTrackingEvent sent through BaseHomesTracker.
 * Resets, adjust and tab views send the event alone. Date selection and the confirm hooks add a
 * map of string properties, with dates formatted by ISODateTimeFormat.date() as yyyy-MM-dd and
 * guest counts as decimal text.
 */
package com.eldevan.mountainview.homes.search.configuration.picker

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent
import com.eldevan.mountainview.homes.model.search.HomesGuests
import org.joda.time.LocalDate
import org.joda.time.format.ISODateTimeFormat

class SearchConfigurationPickerTrackerImpl(val tracker: BaseHomesTracker) : HomesSearchConfigurationPickerTracker {
    override fun tappedResetDates() {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_CALENDAR_RESET)
    }

    override fun tappedResetGuests() {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_GUEST_RESET)
    }

    /**
     * Called as dates are picked, so one end or both may still be null.
     */
    override fun trackDateSelected(startDate: LocalDate?, endDate: LocalDate?) {
        tracker.trackEvent(
            HomesTrackingEvent.HOMES_TAPPED_CALENDAR,
            mutableMapOf(
                "check_in_date" to (startDate?.toString(ISODateTimeFormat.date()) ?: "none"),
                "check_out_date" to (endDate?.toString(ISODateTimeFormat.date()) ?: "none"),
                "dates_selection" to "specificDates"
            ))
    }

    /**
     * Both dates are non-null here, so there is no "none" fallback; the keys match
     * trackDateSelected so the events can be compared.
     */
    override fun tappedApplyDates(from: LocalDate, to: LocalDate) {
        val fromString = from.toString(ISODateTimeFormat.date())
        val toString = to.toString(ISODateTimeFormat.date())
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_CALENDAR_CONFIRM, mutableMapOf(
            "check_in_date" to fromString,
            "check_out_date" to toString
        ))
    }


    override fun tappedReset() {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_GUESTS_AND_DATES_RESET)
    }

    override fun tappedAdjust() {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_GUEST_ADJUST)
    }

    /**
     * Sends only the adults and children counts, each as text, for example "2" and "0".
     */
    override fun tappedApplyGuests(guestCount: HomesGuests) {
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_GUEST_CONFIRM, mutableMapOf(
            "adults_count" to guestCount.adults.toString(),
            "children_count" to guestCount.children.toString(),
        ))
    }

    /**
     * Sends the guest properties and the date properties of the two separate confirm events
     * together in one event, under the same key names.
     */
    override fun tappedApply(guestCount: HomesGuests, from: LocalDate, to: LocalDate) {
        val fromString = from.toString(ISODateTimeFormat.date())
        val toString = to.toString(ISODateTimeFormat.date())
        tracker.trackEvent(HomesTrackingEvent.HOMES_TAPPED_GUESTS_AND_DATES_CONFIRM, mutableMapOf(
            "adults_count" to guestCount.adults.toString(),
            "children_count" to guestCount.children.toString(),
            "check_in_date" to fromString,
            "check_out_date" to toString
        ))
    }

    override fun viewedGuestsTab() {
        tracker.trackEvent(HomesTrackingEvent.HOMES_VIEWED_GUEST_ENTRY)
    }

    override fun viewedDatesTab() {
        tracker.trackEvent(HomesTrackingEvent.HOMES_VIEWED_CALENDAR)
    }
}
