/*
 * Sends Mixpanel analytics for the deny-schedule-change flow, always about the single itinerary
 * given at construction. Each method contextualizes its AirMixpanelEvent and casts the result to
 * ContextualEventShell. It then adds the booking-date properties, the fixed keys screen, has_skch
 * and accept=false, any method-specific flags, the proposed-itinerary and severity values, and
 * finally the itinerary's own tracking arguments. The filled event is then passed to
 * mixpanelTracker.track.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.bookingDateProperties
import com.eldevan.mountainview.models.v2.booking.itinerary.hasProposedItinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.scheduleChangeSeverity
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualEventShell

class ScheduleChangeTrackerImpl(
        private val mixpanelTracker: MixpanelTracker,
        private val itinerary: Itinerary,
) : ScheduleChangeTracker {
    override fun onTappedSelectTimeWindow() {
        mixpanelTracker.track(
                (AirMixpanelEvent.TAPPED_SELECT_TIME_WINDOW.contextualize() as ContextualEventShell).apply {
                    putAll(itinerary.bookingDateProperties())
                    put("screen", "scheduleChangeItinerary")
                    put("has_skch", true)
                    // All four events set accept to false, which marks them as part of the deny
                    // path.
                    put("accept", false)
                    put("has_proposed_itinerary", itinerary.hasProposedItinerary())
                    put("skch_severity", itinerary.scheduleChangeSeverity())
                    // trackingArgs runs last, after every fixed and computed key has been added to
                    // the shell.
                    itinerary.trackingArgs(this)
                })
    }

    /**
     * The three booleans say which form inputs the user had filled in: departing time, arrival
     * time, and additional information.
     */
    override fun onSelectDepartureWindow(departingTimeSelected: Boolean, arrivalTimeSelected: Boolean, includedAdditionalInformation: Boolean) {
        mixpanelTracker.track(
                (AirMixpanelEvent.SELECTED_DEPARTURE_WINDOW.contextualize() as ContextualEventShell).apply {
                    putAll(itinerary.bookingDateProperties())
                    put("screen", "scheduleChangeItinerary")
                    put("has_skch", true)
                    put("accept", false)
                    put("departing_time_selected", departingTimeSelected)
                    put("arrival_time_selected", arrivalTimeSelected)
                    put("included_additional_information", includedAdditionalInformation)
                    put("has_proposed_itinerary", itinerary.hasProposedItinerary())
                    put("skch_severity", itinerary.scheduleChangeSeverity())
                    itinerary.trackingArgs(this)
                })
    }

    /**
     * This method sends the same properties as onSelectDepartureWindow; only the event constant is
     * different.
     */
    override fun submitSchedChangeDeny(departingTimeSelected: Boolean, arrivalTimeSelected: Boolean, includedAdditionalInformation: Boolean) {
        mixpanelTracker.track(
                (AirMixpanelEvent.SUBMIT_SCHED_CHANGE_DENY.contextualize() as ContextualEventShell).apply {
                    putAll(itinerary.bookingDateProperties())
                    put("screen", "scheduleChangeItinerary")
                    put("has_skch", true)
                    put("accept", false)
                    put("departing_time_selected", departingTimeSelected)
                    put("arrival_time_selected", arrivalTimeSelected)
                    put("included_additional_information", includedAdditionalInformation)
                    put("has_proposed_itinerary", itinerary.hasProposedItinerary())
                    put("skch_severity", itinerary.scheduleChangeSeverity())
                    itinerary.trackingArgs(this)
                })
    }

    /**
     * The completion event reports only whether the deny succeeded. It does not include the
     * form-input flags.
     */
    override fun completeSchedChangeDeny(success: Boolean) {
        mixpanelTracker.track(
                (AirMixpanelEvent.COMPLETED_SCHEDULE_CHANGE.contextualize() as ContextualEventShell).apply {
                    putAll(itinerary.bookingDateProperties())
                    put("screen", "scheduleChangeItinerary")
                    put("has_skch", true)
                    put("accept", false)
                    put("success", success)
                    put("has_proposed_itinerary", itinerary.hasProposedItinerary())
                    put("skch_severity", itinerary.scheduleChangeSeverity())
                    itinerary.trackingArgs(this)
                })
    }
}
