/*
 * Sends analytics events for calendar actions: viewing, resetting, tapping plain or deal dates,
 * and confirming a date range. Other forward-tracking calls go straight to the wrapped tracker.
 * One counter ties the methods together: each tap adds one, and onSelectDates reports the total
 * and clears it. Each event is built by casting the contextualized event to ContextualEventShell,
 * adding properties and calling track.
 */
package com.eldevan.mountainview.activities.calendar

import com.google.gson.JsonElement
import com.eldevan.air.models.TravelDates
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.forward.ForwardTrackingTracker
import java.util.Locale
import org.joda.time.Days
import org.joda.time.LocalDate

class CalendarTrackerImpl(val tracker: ForwardTrackingTracker) : ForwardTrackingTracker by tracker,
    CalendarTracker {
    /**
     * Taps since the last confirmed selection; held in memory only, so it starts at zero for each
     * new instance.
     */
    private var totalDatesTapped: Int = 0

    override fun onCreate() {
        AirMixpanelEvent.VIEWED_CALENDAR.contextualize().track()
    }

    override fun onResetDates() {
        AirMixpanelEvent.FLIGHT_CALENDAR_RESET_TAPPED.contextualize().track()
    }

    override fun onSelectDates(travelDates: TravelDates) {
        // The cast throws if contextualize returns any other event type.
        val builder = AirMixpanelEvent.CHOSE_ROUTE_DATES_FROM_CALENDAR.contextualize() as ContextualEventShell
        builder.put("total_dates_tapped", totalDatesTapped)
        builder.put("start_day_of_week", travelDates.departure.dayOfWeek().getAsText(Locale.US))
        // Only round trips carry a return date, so one-way selections omit end_day_of_week.
        if (travelDates is TravelDates.RoundTrip) builder.put(
            "end_day_of_week", travelDates.`return`.dayOfWeek().getAsText(Locale.US)
        )
        // Days from today to departure: a departure seven days out gives 7, today gives 0, a past
        // date is negative.
        builder.put("advance", Days.daysBetween(LocalDate(), travelDates.departure).days)
        builder.put("los", travelDates.lengthOfStay)
        builder.appendTrackingArgs(travelDates.trackable)
        // Also records the dates as forward-tracking info for the parent under this extra key.
        addForwardTrackingInfoToParent("com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES", travelDates.trackable)

        // Cleared before track but after the count was put, so the event keeps the old total while
        // the next selection starts from zero.
        totalDatesTapped = 0
        builder.track()
    }

    override fun onTappedDate(dateDirection: String, day: LocalDate) {
        val builder = AirMixpanelEvent.TAPPED_CALENDAR_DATES.contextualize() as ContextualEventShell
        builder.put("day_of_week", day.dayOfWeek().getAsText(Locale.US))
        builder.put("advance", Days.daysBetween(LocalDate(), day).days)
        builder.put("date_direction", dateDirection)
        builder.track()
        // Counted after tracking, so the tap adds to the total sent with the next onSelectDates.
        totalDatesTapped++
    }

    override fun onTappedDealDate(day: LocalDate, dateDirection: String, element: JsonElement?) {
        val builder = AirMixpanelEvent.TAPPED_DEAL_DATE_IN_CALENDAR.contextualize() as ContextualEventShell
        builder.put("day_of_week", day.dayOfWeek().getAsText(Locale.US))
        builder.put("advance", Days.daysBetween(LocalDate(), day).days)
        builder.put("date_direction", dateDirection)
        // Merges the deal's JSON properties into the event after the shared day fields.
        builder.putAll(element)
        builder.track()
        totalDatesTapped++
    }
}
