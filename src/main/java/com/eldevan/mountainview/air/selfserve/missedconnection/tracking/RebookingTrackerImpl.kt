/*
 * Turns rebooking screen events into analytics calls on an injected ForwardTrackingTracker. The
 * class implements every screen's tracker interface and delegates the ForwardTrackingTracker
 * interface to that same tracker, so both addForwardTrackingInfo and track reach it. At
 * construction it stores the flow as forward tracking info. Some methods store further info
 * (filter, direction) before tracking, while others add properties to the contextualized event
 * itself.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.tracking

import com.eldevan.air.missedconnectionrebook.InfoScreenParams
import com.eldevan.air.missedconnectionrebook.flightlist.FlightsFilterType
import com.eldevan.air.models.SliceDirection
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingCoordinator
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingDetailInfoFragment
import com.eldevan.mountainview.air.selfserve.missedconnection.book.loader.RebookingBookingLoaderFragment
import com.eldevan.mountainview.air.selfserve.missedconnection.book.review.RebookingReviewFlightActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.RebookingConfirmationActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.next.RebookingCompleteWhatsNextDialogFragment
import com.eldevan.mountainview.air.selfserve.missedconnection.connection.RebookingConnectionSelectionActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.flightlist.RebookingFlightListActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.flightlist.RebookingSliceConfirmationActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.onboarding.RebookingOnboardingActivity
import com.eldevan.mountainview.extensions.toTrackable
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

/**
 * Because of `by tracker`, the unqualified addForwardTrackingInfo calls below go to the injected
 * tracker, the same object the explicit tracker.track calls use.
 */
class RebookingTrackerImpl(
    flow: RebookingCoordinator.RebookingFlow,
    val tracker: ForwardTrackingTracker) :
    RebookingOnboardingActivity.Tracker, RebookingDetailInfoFragment.Tracker,
    RebookingConnectionSelectionActivity.Tracker, RebookingFlightListActivity.Tracker,
    RebookingBookingLoaderFragment.LoadingTracker, RebookingSliceConfirmationActivity.Tracker,
    RebookingReviewFlightActivity.Tracker, RebookingConfirmationActivity.Tracker,
    RebookingCompleteWhatsNextDialogFragment.Tracker, ForwardTrackingTracker by tracker {


    init {
        // Runs once per instance; since the module builds a new instance on each lookup, every
        // screen that obtains a tracker stores the flow again under this key.
        addForwardTrackingInfo(
            "com.eldevan.mountainview.air.selfserve.missedconnection.REBOOKING_FLOW",
            trackable {
                // Maps the flow to a single property, e.g. Return stores "rebooking_flow" =
                // "return" and Connection stores "connection".
                when (flow) {
                    RebookingCoordinator.RebookingFlow.Connection -> put(
                        "rebooking_flow",
                        "connection"
                    )
                    RebookingCoordinator.RebookingFlow.Return -> put(
                        "rebooking_flow",
                        "return"
                    )
                }
            }
        )
    }

    override fun viewedOnboardingScreen() {
        tracker.track(AirMixpanelEvent.VIEWED_REBOOKING_WELCOME_SCREEN.contextualize())
    }


    override fun viewedConnectionSelection() {
        tracker.track(AirMixpanelEvent.VIEWED_REBOOKING_CHOICE.contextualize())
    }

    override fun viewedFlightList(filter: FlightsFilterType, flightListType: Trackable?) {
        // The filter is stored as forward info before the event is tracked, replacing what the
        // flow value was in the earlier call; Today becomes "today".
        addForwardTrackingInfo("com.eldevan.mountainview.air.selfserve.missedconnection.REBOOKING_FLIGHTS_FILTER", trackable {
            put("rebooking_filter", when (filter) {
                FlightsFilterType.Today -> "today"
                FlightsFilterType.Tomorrow -> "tommorrow"
            })
        })
        // flightListType writes its own arguments into the event; when it is null, only the
        // contextualized event is sent.
        tracker.track(AirMixpanelEvent.VIEWED_REBOOKING_FLIGHT_LIST.contextualize().apply {
            flightListType?.trackingArgs(this)
        })
    }

    override fun selectedConnectionForRebooking(sliceDirection: SliceDirection) {
        // The chosen direction is stored as forward info before the choice event is tracked, in
        // the same order as in viewedFlightList.
        addForwardTrackingInfo("com.eldevan.mountainview.air.selfserve.missedconnection.REBOOKING_DIRECTION", sliceDirection.toTrackable())
        tracker.track(AirMixpanelEvent.SELECTED_REBOOKING_CHOICE.contextualize())

    }

    override fun requestedViewFullItinerary() {
        tracker.track(AirMixpanelEvent.REBOOKING_VIEW_FULL_ITINERARY.contextualize())
    }

    /**
     * The caller's screen name is sent unchanged as the "screen" property.
     */
    override fun requestedLearnMoreReturnFlight(screen: String) {
        tracker.track(
            AirMixpanelEvent.TAPPED_REBOOKING_LEARN_MORE_RETURN.contextualize().apply {
                put("screen", screen)
            }
        )
    }

    override fun confirmedSlice() {
        tracker.track(AirMixpanelEvent.REBOOKING_CONFIRMED_SLICE.contextualize())
    }

    override fun viewedReviewFlights() {
        tracker.track(AirMixpanelEvent.REBOOKING_REVIEW_DETAILS.contextualize())
    }

    override fun errorModalPresented(errorState: Tracking.ModalTrackingState) {
        // Category "Trouble" and type "serviceError" are fixed for every modal; only the screen
        // and button labels come from errorState.
        tracker.track(AirMixpanelEvent.MODAL_ALERT.contextualize().apply {
            put("category", "Trouble")
            put("screen", errorState.screen)
            put("type", "serviceError")
            put("primary_button", errorState.primaryButton)
            // The secondary button key is added only when errorState has one, so a one-button
            // modal sends no "secondary_button" property.
            errorState.secondaryButton?.let { this@apply.put("secondary_button", it) }
        })
    }

    override fun viewedRebookingSlice() {
        tracker.track(AirMixpanelEvent.REBOOKING_VIEWED_SLICE.contextualize())
    }

    override fun viewRebookingConfirmation() {
        tracker.track(AirMixpanelEvent.VIEWED_REBOOKING_BOOKING_CONFIRMATION.contextualize())
    }

    override fun viewedInformationTakeoverScreen(
        source: InfoScreenParams.InfoScreenSource,
        takeoverType: InfoScreenParams.TakeoverType
    ) {
        // Both properties are mapped from the enums, e.g. WelcomeScreen with LearnMoreLuggage
        // sends screen "rebooking_welcome_screen" and takeover_name "learn_more_luggage".
        tracker.track(AirMixpanelEvent.VIEWED_TAKEOVER.contextualize().apply {
            put("screen", when (source) {
                InfoScreenParams.InfoScreenSource.ReviewDetailsScreen -> "rebooking_review_details_screen"
                InfoScreenParams.InfoScreenSource.BookingConfirmationScreen -> "rebooking_booking_confirmation_screen"
                InfoScreenParams.InfoScreenSource.WelcomeScreen -> "rebooking_welcome_screen"
            })
            put("takeover_name", when (takeoverType) {
                InfoScreenParams.TakeoverType.ReturnFlightInfo -> "rebooking_return_flight_info"
                InfoScreenParams.TakeoverType.LearnMoreLuggage -> "learn_more_luggage"
            })
        })
    }

    override fun tappedRebookingReturnNow() {
        tracker.track(AirMixpanelEvent.TAPPED_REBOOKING_RETURN_NOW.contextualize())
    }

    override fun requestedViewFeesAndPolicies() {
        tracker.track(AirMixpanelEvent.REBOOKING_VIEW_FEES_AND_POLICIES.contextualize())
    }

    override fun rebookingCompleted(eventSource: Trackable?) {
        // eventSource adds its own arguments to the purchase event; a null source sends the event
        // with only its context.
        tracker.track(AirMixpanelEvent.REBOOKING_COMPLETE_BUY.contextualize()
            .apply { eventSource?.trackingArgs(this) })
    }

    override fun viewedOnboardTermsAndConditions() {
        tracker.track(AirMixpanelEvent.VIEWED_REBOOKING_TERMS_AND_CONDITIONS.contextualize())
    }

}
