/*
 * Records analytics events for the outcomes of a trip cancellation: the confirmation screen, the
 * cancellation error screen and the alert dialogs shown around cancelling. Each method follows the
 * same steps: contextualize a predefined event, cast it to ContextualEventShell, add properties
 * inside apply, then call track on the filled shell. The class holds no state of its own.
 */
package com.eldevan.mountainview.air.cancellation

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.bookingDateProperties
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.forward.ForwardTrackingTracker

/**
 * Because of the by clause, every ForwardTrackingTracker member this class does not override is
 * forwarded to the tracker passed in.
 */
class CancellationResultTrackerImpl(
    tracker: ForwardTrackingTracker,
) : CancellationResultTracker, ForwardTrackingTracker by tracker {

    override fun viewedCancellationConfirmation(itinerary: Itinerary) {
        (AirMixpanelEvent.VIEWED_CANCELLATION_CONFIRMATION.contextualize() as ContextualEventShell).apply {
            // Only the confirmation and error events carry the itinerary's booking date
            // properties; the alert events send fixed strings instead.
            putAll(itinerary.bookingDateProperties())
        }.track()
    }

    override fun viewedCancellationError(itinerary: Itinerary) {
        (AirMixpanelEvent.VIEWED_CANCELLATION_ERROR.contextualize() as ContextualEventShell).apply {
            putAll(itinerary.bookingDateProperties())
        }.track()
    }

    override fun viewedCancelledAlertSelection(
        itinerary: Itinerary,
        buttonSelected: String,
    ) {
        (AirModuleTrackingEvents.MODAL_ALERT_CHOICE.contextualize() as ContextualEventShell).apply {
            put("category", "Trouble")
            put("screen", "Itinerary")
            put("type", "covidTravelAlertCancel")
            put("primary_button", "continue")
            put("secondary_button", "contactSupport")
            put("button_choice", buttonSelected)
        }.track()
    }

    override fun viewedCancelledAlertError(itinerary: Itinerary) {
        (AirMixpanelEvent.MODAL_ALERT.contextualize() as ContextualEventShell).apply {
            put("category", "Trouble")
            put("screen", "Itinerary")
            put("type", "covidTravelAlertCancel")
            put("primary_button", "continue")
            put("secondary_button", "contactSupport")
        }.track()
    }

    override fun viewedCancelledPreviouslyError(itinerary: Itinerary) {
        (AirMixpanelEvent.MODAL_ALERT.contextualize() as ContextualEventShell).apply {
            put("category", "Trouble")
            put("screen", "Itinerary")
            put("type", "previouslyCanceledSegmentsCancelError")
            put("primary_button", "Close")
        }.track()
    }
}
