/*
 * Turns each step of the resend-email flow into a Mixpanel event sent through the injected
 * MixpanelTracker. Every method starts from an AirMixpanelEvent constant and calls contextualize()
 * to get an event it can fill. It sets that event's properties inside apply, appends the
 * itinerary's tracking arguments and then calls track. The class keeps no state of its own, so
 * calls may come in any order.
 */
package com.eldevan.mountainview.booking.covid19.email

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.selfServeTrackable
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.MixpanelTracker

class ResendEmailTrackerImpl(private val mixpanelTracker: MixpanelTracker) : ResendEmailTracker {

    override fun onScreenViewed(itinerary: Itinerary) {
        val event = AirMixpanelEvent.VIEWED_SELF_SERVE_DETAILS.contextualize()
                .apply {
                    put("screen", "resendEmailScreen")
                    put("request_type", "resend_confirmation")
                    // Self-serve arguments are appended before the itinerary's own, the same order
                    // used in onRequestEmailSend.
                    appendTrackingArgs(itinerary.selfServeTrackable)
                    appendTrackingArgs(itinerary)
                }
        mixpanelTracker.track(event)
    }

    override fun onConfirmResendEmail(itinerary: Itinerary, emailChanged: Boolean) {
        val event = AirMixpanelEvent.CONFIRM_RESEND_EMAIL.contextualize()
                .apply {
                    put("email_changed", emailChanged)
                    appendTrackingArgs(itinerary)
                }
        mixpanelTracker.track(event)
    }

    override fun onRequestEmailSend(success: Boolean, emailChanged : Boolean, itinerary: Itinerary) {
        // The request type stays the same when the resend fails; the outcome travels only in the
        // Success property.
        val requestType = "resend_email_success"
        val event = AirMixpanelEvent.COMPLETED_REQUEST_SELF_SERVE.contextualize()
                .apply {
                    put("screen", "resendEmailScreen")
                    put("request_type", requestType)
                    put("Success", success)
                    put("email_changed", emailChanged)
                    // The same value is written under both "request_type" and "type".
                    put("type", requestType)
                    appendTrackingArgs(itinerary.selfServeTrackable)
                    appendTrackingArgs(itinerary)
                }
        mixpanelTracker.track(event)
    }

    override fun onTappedSnackbar(emailChanged: Boolean, itinerary: Itinerary) {
        val event = AirMixpanelEvent.TAPPED_SNACKBAR.contextualize()
                .apply {
                    // Snackbar events report the trip summary screen, not the resend screen used
                    // by the other events.
                    put("screen", "trip_summary")
                    put("email_changed", emailChanged)
                    // A tap is recorded as a retry after a failed resend, while onViewedSnackbar
                    // records a success type.
                    put("response", "Try Again")
                    put("type", "resend_email_failure")
                    appendTrackingArgs(itinerary)
                }
        mixpanelTracker.track(event)
    }

    override fun onViewedSnackbar(emailChanged: Boolean, itinerary: Itinerary) {
        val event = AirMixpanelEvent.VIEWED_SNACKBAR.contextualize()
                .apply {
                    put("screen", "trip_summary")
                    put("email_changed", emailChanged)
                    put("type", "resend_email_success")
                    appendTrackingArgs(itinerary)
                }
        mixpanelTracker.track(event)
    }

}
