/*
 * Records analytics events for user actions on a trip detail screen. Each method starts one
 * AirMixpanelEvent with contextualize(), adds properties taken from an Itinerary, and ends with
 * track(). Most events tag "screen" with the screenName given at construction, but the
 * schedule-change events hard-code "scheduleChangeItinerary". The class also stores trackables
 * under string keys through the delegated forward-tracking tracker. Calls share no mutable state,
 * but onSelfServeCancel registers the cancel trackable before it tracks its tap.
 */
package com.eldevan.mountainview.air.selfserve

import com.google.gson.JsonElement
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.bookingDateProperties
import com.eldevan.mountainview.models.v2.booking.itinerary.preCancelTrackable
import com.eldevan.mountainview.models.v2.booking.itinerary.selfServeTrackable
import com.eldevan.mountainview.models.v2.booking.itinerary.hasProposedItinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.isExpired
import com.eldevan.mountainview.models.v2.booking.itinerary.rebookingFlowType
import com.eldevan.mountainview.models.v2.booking.itinerary.scheduleChangeSeverity
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

/**
 * Because of the `by tracker` delegation, addForwardTrackingInfo and the other
 * ForwardTrackingTracker members used here are forwarded to the injected tracker. screenName is
 * the only per-instance value added to events.
 */
class TripDetailTrackerImpl(
    val tracker: ForwardTrackingTracker,
    val screenName: String,
) : TripDetailTracker, ForwardTrackingTracker by tracker {

    /**
     * The accept, deny and failure methods send the same event and differ only in their flags:
     * accept is true with no "success" key, deny is false with success true, and failure is accept
     * true with success false.
     */
    override fun onAcceptScheduleChange(itinerary: Itinerary) {
        AirMixpanelEvent.CONFIRM_SCHED_CHANGE_ACCEPT_DENY.contextualize()
            .putAll(itinerary.bookingDateProperties())
            .put("screen", "scheduleChangeItinerary")
            .put("has_skch", true)
            .put("accept", true)
            .put("has_proposed_itinerary", itinerary.hasProposedItinerary())
            .put("skch_severity", itinerary.scheduleChangeSeverity())
            .also { itinerary.trackingArgs(it) }
            .track()
    }

    override fun onDenyScheduleChange(itinerary: Itinerary) {
        AirMixpanelEvent.CONFIRM_SCHED_CHANGE_ACCEPT_DENY.contextualize()
            .putAll(itinerary.bookingDateProperties())
            .put("screen", "scheduleChangeItinerary")
            .put("has_skch", true)
            .put("accept", false)
            .put("success", true)
            .put("has_proposed_itinerary", itinerary.hasProposedItinerary())
            .put("skch_severity", itinerary.scheduleChangeSeverity())
            .also { itinerary.trackingArgs(it) }
            .track()
    }

    /**
     * A failed accept keeps "accept" true, so the failure shows only in "success" being false.
     */
    override fun onFailedScheduleChange(itinerary: Itinerary) {
        AirMixpanelEvent.CONFIRM_SCHED_CHANGE_ACCEPT_DENY.contextualize()
            .putAll(itinerary.bookingDateProperties())
            .put("screen", "scheduleChangeItinerary")
            .put("has_skch", true)
            .put("accept", true)
            .put("success", false)
            .put("has_proposed_itinerary", itinerary.hasProposedItinerary())
            .put("skch_severity", itinerary.scheduleChangeSeverity())
            .also { itinerary.trackingArgs(it) }
            .track()
    }

    override fun onGetHelp(itinerary: Itinerary) {
        // The help-center branch needs a help-center link, and the itinerary must be either
        // canceled or not expired. For example, an expired itinerary that is not canceled goes to
        // the else branch even when it has the link. The same happens for any itinerary whose
        // supportLinks or helpCenter is null.
        if (itinerary.supportLinks?.helpCenter != null && (itinerary.status == Itinerary.Status.Canceled || !itinerary.isExpired())) {
            // Stores the current screenName under the help-center key before the tap event is
            // tracked. Only this branch registers anything.
            addForwardTrackingInfo(
                "com.eldevan.mountainview.helpcenter.INITIAL_DETAILS",
                trackable { put("screen", screenName) }
            )

            // selfServeTrackable is nullable. When it is null, no self-serve arguments are added,
            // but the event is still tracked with "screen" and "request_type".
            AirMixpanelEvent.TAPPED_GET_HELP.contextualize()
                .also { itinerary.selfServeTrackable?.trackingArgs(it) }
                .put("screen", screenName)
                .put("request_type", "more_options")
                .track()
        } else {
            AirMixpanelEvent.TAPPED_REQUEST_SELF_SERVE.contextualize()
                .also { itinerary.selfServeTrackable?.trackingArgs(it) }
                .put("screen", screenName)
                .put("request_type", "more_options")
                .track()
        }
    }

    /**
     * Adds both the self-serve trackable and the itinerary's own tracking arguments to the same
     * event.
     */
    override fun onResendEmail(itinerary: Itinerary) {
        AirMixpanelEvent.TAPPED_RESEND_EMAIL.contextualize()
            .put("screen", screenName)
            .put("request_type", "resend_confirmation")
            .appendTrackingArgs(itinerary.selfServeTrackable)
            .also { itinerary.trackingArgs(it) }
            .track()
    }

    /**
     * "accept" comes from the caller, while "success" is always true here.
     */
    override fun onScheduleChangeCompleted(itinerary: Itinerary, accept: Boolean) {
        AirMixpanelEvent.COMPLETED_SCHEDULE_CHANGE.contextualize()
            .putAll(itinerary.bookingDateProperties())
            .put("screen", "scheduleChangeItinerary")
            .put("has_skch", true)
            .put("accept", accept)
            .put("success", true)
            .put("has_proposed_itinerary", itinerary.hasProposedItinerary())
            .put("skch_severity", itinerary.scheduleChangeSeverity())
            .also { itinerary.trackingArgs(it) }
            .track()
    }

    override fun onSelfServeCancel(itinerary: Itinerary) {
        // The cancel trackable is registered before the tap event, through the same method that
        // callers can also invoke directly.
        registerCancelTrackable(itinerary)

        AirMixpanelEvent.TAPPED_REQUEST_SELF_SERVE.contextualize()
            .also { itinerary.selfServeTrackable?.trackingArgs(it) }
            .put("screen", screenName)
            .track()
    }

    override fun onSelfServeRebookConnection(itinerary: Itinerary) {
        AirMixpanelEvent.TAPPED_REQUEST_SELF_SERVE.contextualize()
            .also { itinerary.selfServeTrackable?.trackingArgs(it) }
            .put("screen", screenName)
            .put("request_type", "rebook_missed_connection")
            .put(
                "rebooking_flow", when (itinerary.rebookingFlowType().ordinal) {
                    0 -> "connection"
                    1 -> "return"
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            .track()
    }

    override fun onShowCarsBanner(itinerary: Itinerary) {
        AirMixpanelEvent.SHOW_ADVERTISEMENT_BANNER.contextualize()
            .also { itinerary.trackingArgs(it) }
            .track()
    }

    override fun onTappedCheckManageBooking(itinerary: Itinerary) {
        AirMixpanelEvent.TAPPED_CHECKIN_MANAGE_BOOKING.contextualize()
            .putAll(itinerary.bookingDateProperties())
            .put("screen", screenName)
            .put("request_type", "manage_booking")
            .appendTrackingArgs(itinerary.selfServeTrackable)
            .also { itinerary.trackingArgs(it) }
            .track()
    }

    override fun onTappedExchangeFlight(itinerary: Itinerary) {
        // Each flag is 1 when at least one ancillary has the matching type, and 0 otherwise. A
        // null or empty values collection gives 0 for all three. For example, ancillaries holding
        // one Cfar and one TripInsurance entry give insurance_choice 1, cfar_choice 1 and
        // chfar_choice 0.
        val ancillaryTypes = itinerary.itineraryPricing.pricing.totalPricing.ancillaries
        val tripInsuranceChoice =
            if (ancillaryTypes.values.orEmpty().any { it.ancillaryType == ItineraryPricing.AppAncillaryType.TripInsurance }) 1 else 0
        val cfarChoice =
            if (ancillaryTypes.values.orEmpty().any { it.ancillaryType == ItineraryPricing.AppAncillaryType.Cfar }) 1 else 0
        val chfarChoice =
            if (ancillaryTypes.values.orEmpty().any { it.ancillaryType == ItineraryPricing.AppAncillaryType.Chfar }) 1 else 0

        AirMixpanelEvent.TAPPED_REQUEST_SELF_SERVE.contextualize()
            .put("screen", screenName)
            .put("request_type", "exchange")
            .put("insurance_choice", tripInsuranceChoice)
            .put("cfar_choice", cfarChoice)
            .put("chfar_choice", chfarChoice)
            .also { itinerary.trackingArgs(it) }
            .track()
    }

    /**
     * "has_skch" is sent as true on every call, whatever the itinerary holds.
     */
    override fun onTappedHelpButton(itinerary: Itinerary) {
        AirMixpanelEvent.TAPPED_TRIP_SUMMARY_HELP_SCROLL_BUTTON.contextualize()
            .putAll(itinerary.bookingDateProperties())
            .put("screen", screenName)
            .put("has_skch", true)
            .put("has_proposed_itinerary", itinerary.hasProposedItinerary())
            .put("skch_severity", itinerary.scheduleChangeSeverity())
            .also { itinerary.trackingArgs(it) }
            .track()
    }

    /**
     * entryPoint is passed through unchanged as "entry_point_name".
     */
    override fun onTappedSeatSelection(itinerary: Itinerary, entryPoint: String) {
        AirMixpanelEvent.TAPPED_SEAT_SELECTION.contextualize()
            .put("entry_point_name", entryPoint)
            .also { itinerary.trackingArgs(it) }
            .track()
    }

    /**
     * This sends the same VIEW_FULL_ITINERARY event as onViewFullItinerary, but with the fixed
     * schedule-change screen. It attaches the itinerary through appendTrackingArgs rather than
     * trackingArgs.
     */
    override fun onTripDetailScheduleChange(itinerary: Itinerary) {
        AirMixpanelEvent.VIEW_FULL_ITINERARY.contextualize()
            .putAll(itinerary.bookingDateProperties())
            .put("screen", "scheduleChangeItinerary")
            .put("has_skch", true)
            .put("has_proposed_itinerary", itinerary.hasProposedItinerary())
            .put("skch_severity", itinerary.scheduleChangeSeverity())
            .appendTrackingArgs(itinerary)
            .track()
    }

    /**
     * Differs from onTripDetailScheduleChange only in using screenName for "screen".
     */
    override fun onViewFullItinerary(itinerary: Itinerary) {
        AirMixpanelEvent.VIEW_FULL_ITINERARY.contextualize()
            .putAll(itinerary.bookingDateProperties())
            .put("screen", screenName)
            .put("has_skch", true)
            .put("has_proposed_itinerary", itinerary.hasProposedItinerary())
            .put("skch_severity", itinerary.scheduleChangeSeverity())
            .also { itinerary.trackingArgs(it) }
            .track()
    }

    /**
     * Uses the fixed schedule-change screen value, like the accept and deny events.
     */
    override fun onViewPreviousItinerary(itinerary: Itinerary) {
        AirMixpanelEvent.TAPPED_VIEW_PREVIOUS_ITINERARY.contextualize()
            .putAll(itinerary.bookingDateProperties())
            .put("screen", "scheduleChangeItinerary")
            .put("has_skch", true)
            .put("has_proposed_itinerary", itinerary.hasProposedItinerary())
            .put("skch_severity", itinerary.scheduleChangeSeverity())
            .also { itinerary.trackingArgs(it) }
            .track()
    }

    /**
     * Stores the itinerary's preCancelTrackable under the cancellation key through the delegated
     * tracker. onSelfServeCancel calls this, and it can also be called on its own.
     */
    override fun registerCancelTrackable(itinerary: Itinerary) {
        addForwardTrackingInfo(
            "com.eldevan.mountainview.air.selfserve.CANCELLATION",
            itinerary.preCancelTrackable
        )
    }

    override fun tappedTripSummary(itinerary: Itinerary, tripData: JsonElement?) {
        AirMixpanelEvent.TAPPED_TRIP_SUMMARY_CAROUSEL_ITEM.contextualize()
            .also {
                // Builds a fresh trackable from the nullable tripData and then the itinerary's
                // trackingProperties. Its arguments are applied to the event before "screen" is
                // added.
                trackable {
                    putAll(tripData)
                    putAll(itinerary.trackingProperties)
                }.trackingArgs(it)
            }
            .put("screen", screenName)
            .track()
    }
}
