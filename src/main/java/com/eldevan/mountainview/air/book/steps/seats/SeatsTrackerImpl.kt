/*
 * Records analytics for the seat selection, seat map, post-booking seat loader and seat payment
 * screens by implementing each screen's Tracker interface and delegating every
 * ForwardTrackingTracker member to the injected tracker. Construction registers a base
 * forward-tracking entry that says whether the flow is post-booking. Later callbacks add forward
 * entries under per-step keys and send Mixpanel events built with contextualize(). Those events
 * gain arguments from trackables and go out through the overridden track extensions, which route
 * to the wrapped tracker. Dialog callbacks report modal alerts and button choices, tagged with the
 * screenName given at construction.
 */
package com.eldevan.mountainview.air.book.steps.seats

import com.eldevan.air.book.countdown.CountdownManager
import com.eldevan.air.seats.SeatMap
import com.eldevan.air.seats.SeatsSelection
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.mountainview.air.book.steps.seats.map.SeatMapActivity
import com.eldevan.mountainview.air.book.steps.seats.selection.SeatsSelectionActivity
import com.eldevan.mountainview.air.selfserve.seats.loader.PostBookingSeatsSelectionLoaderFragment
import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentActivity
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents
import com.eldevan.mountainview.tracking.modal.ModalAlertTracker
import com.eldevan.mountainview.tracking.modal.toModalTrackerEvent
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.MixpanelEvent
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

class SeatsTrackerImpl(
    val screenName: String?,
    val tracker: ForwardTrackingTracker,
    val isPostBookingSeats: Boolean,
    val modalAlertTracker: ModalAlertTracker,
    val countdownManager: CountdownManager?
) : SeatsSelectionActivity.Tracker,
    SeatMapActivity.Tracker,
    PostBookingSeatsSelectionLoaderFragment.Tracker,
    PostBookingSeatsPaymentActivity.Tracker,
    ForwardTrackingTracker by tracker {

    /**
     * Runs at construction, before any callback can fire, and stores the post-booking flag under
     * the SEATS_SELECTION key.
     */
    init {
        tracker.addForwardTrackingInfo(
            "com.eldevan.mountainview.air.book.steps.seats.selection.SEATS_SELECTION",
            trackable {
                put("seats_postbooking", isPostBookingSeats)
            }
        )
    }

    override fun onViewedSeatSelection(forwardTrackable: Trackable?) {
        // The forward entry is added only when a trackable is given; with null the event is still
        // sent, just without those arguments.
        if (forwardTrackable != null) tracker.addForwardTrackingInfo("com.eldevan.mountainview.air.book.steps.seats.selection.SEATS_VIEWED_SELECTION", forwardTrackable)
        val event = AirMixpanelEvent.VIEWED_SEAT_SELECTION.contextualize()
        forwardTrackable?.trackingArgs(event)
        // The countdown time is added only when a countdown manager was injected; without one the
        // property is left out.
        countdownManager?.let { event.put("session_countdown", countdownManager.state.value.time) }
        event.track()
    }

    override fun onTappedSeatMap() {
        AirMixpanelEvent.TAPPED_VIEW_SEAT_MAP.contextualize().track()
    }

    override fun onClosedSeatMapWithoutSelection() {
        AirMixpanelEvent.CLOSED_SEAT_MAP.contextualize().track()
    }

    override fun onChoseFromSeatMap(seatSelection: SeatsSelection) {
        val event = AirMixpanelEvent.CHOSE_FROM_SEAT_MAP.contextualize()
        seatSelection.trackable().trackingArgs(event)

        event.track()
    }

    override fun onSkippedSeatsSelection(forwardTrackable: Trackable?) {
        // Skipping always records selection as available with no seats chosen, whatever trackable
        // is passed in.
        tracker.addForwardTrackingInfo(
            "com.eldevan.mountainview.air.book.steps.seats.selection.SEATS_SKIPPED_SELECTION",
            trackable {
                put("seats_selection_available", true)
                put("seats_selected_seats", false)
            }
        )
        val event = AirMixpanelEvent.SKIPPED_SEATS_SELECTION.contextualize()
        if (forwardTrackable != null) {
            forwardTrackable.trackingArgs(event)
        }
        event.track()
    }

    override fun onConfirmedSeatsSelection(selection: SeatsSelection) {
        // Confirmation only updates forward tracking; this method sends no Mixpanel event.
        tracker.addForwardTrackingInfo("com.eldevan.mountainview.air.book.steps.seats.selection.SEATS_CONFIRMED_SELECTION", selection.trackable())
    }

    override fun onPostBookingSeatsPurchaseSuccess(selection: SeatsSelection, itinerary: Itinerary) {
        tracker.addForwardTrackingInfo("com.eldevan.mountainview.air.book.steps.seats.selection.POST_BOOK_SEATS_PURCHASE", selection.trackable())
        val event = AirMixpanelEvent.SEATS_PURCHASED.contextualize()
        selection.trackable().trackingArgs(event)
        // The selection's arguments and then the itinerary's are written into the same purchase
        // event.
        itinerary.trackingArgs(event)

        event.track()
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("trackThrowable")
    override fun Throwable.track(event: MixpanelEvent?) {
        // with(tracker) makes the tracker the innermost receiver, so the call reaches the wrapped
        // tracker's extension instead of calling this override again in endless recursion.
        with(tracker) { this@track.track(event) }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("trackWrapper")
    override fun ContextualMixpanelWrapper.track() {
        // Same routing as above: without with(tracker) this call would resolve to this override
        // itself.
        with(tracker) { this@track.track() }
    }

    /**
     * Failure sends the same LOADED_SEATS_SELECTION event as success, only with Success set to 0;
     * the error is not added to the event.
     */
    override fun trackSeatMapLoadingFailure(error: LoaderControlledError<out Throwable>) {
        val event = AirMixpanelEvent.LOADED_SEATS_SELECTION.contextualize()
        event.put("Success", 0)
        event.track()
    }

    override fun trackSeatMapLoadingSuccess(seatMap: SeatMap) {
        // getTrackable is built twice, once for the forward entry and once for the event's
        // arguments; for Ineligible or Unavailable maps both are empty.
        tracker.addForwardTrackingInfo("com.eldevan.mountainview.air.book.steps.seats.selection.SEATS_SELECTION_LOADED", seatMap.getTrackable())
        val event = AirMixpanelEvent.LOADED_SEATS_SELECTION.contextualize()
        event.put("Success", 1)
        seatMap.getTrackable().trackingArgs(event)
        event.track()
    }

    override fun trackDialog(error: LoaderControlledError<out Throwable>, source: String?, screenName: String?, title: String?, message: String?) {
        // The source and screenName parameters are not used: the constructor's screenName is sent,
        // and every error gets the type SeatsSelectionUnknownError.
        val trackerEvent = error.toModalTrackerEvent(
            this.screenName,
            title,
            message,
            errorToType = { "SeatsSelectionUnknownError" }
        )
        modalAlertTracker.track(trackerEvent)
    }

    override fun trackDialogPrimaryChoice(error: LoaderControlledError<out Throwable>) {
        // The three choice callbacks differ only in button_choice, which is primary, secondary, or
        // none on cancel; none of them adds the error to the event.
        val event = AirModuleTrackingEvents.MODAL_ALERT_CHOICE.contextualize()
            .put("button_choice", "primary")
            .put("screen", this.screenName)

        event.track()
    }

    override fun trackDialogSecondaryChoice(error: LoaderControlledError<out Throwable>) {
        val event = AirModuleTrackingEvents.MODAL_ALERT_CHOICE.contextualize()
            .put("button_choice", "secondary")
            .put("screen", this.screenName)

        event.track()
    }

    override fun trackDialogCanceled(error: LoaderControlledError<out Throwable>) {
        val event = AirModuleTrackingEvents.MODAL_ALERT_CHOICE.contextualize()
            .put("button_choice", "none")
            .put("screen", this.screenName)

        event.track()
    }

    companion object {
        /**
         * Ineligible and Unavailable give an empty trackable, so those cases add no seat-map args.
         * Available copies its seats info's tracking properties.
         */
        private fun SeatMap.getTrackable(): DefaultTrackable =
            when (this) {
                SeatMap.Ineligible,
                SeatMap.Unavailable -> trackable { this }
                is SeatMap.Available -> trackable {
                    // If seatsInfo or its tracking properties are null, the elvis returns the
                    // builder unchanged, so an Available map can also yield an empty trackable.
                    this@getTrackable.seatsInfo?.trackingProperties?.trackingArgs(this) ?: this
                }
            }
    }
}
