/*
 * Reports trip-cancellation analytics as Mixpanel events built from one itinerary and screen name.
 * Forward-tracking calls are delegated to the given ForwardTrackingTracker through Kotlin class
 * delegation. Events tied to a cancellation option share the properties set by
 * commonTripCancelTrackingProperties. The details and submit events carry only the itinerary's
 * booking-date properties.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.selfserve.TripCancelManager.CancellationOption
import com.eldevan.air.selfserve.TripCancelManager.CancellationOption.Cancelled
import com.eldevan.air.selfserve.TripCancelManager.CancellationOption.FutureTravelCredit
import com.eldevan.air.selfserve.TripCancelManager.CancellationOption.NonRefundable
import com.eldevan.air.selfserve.TripCancelManager.CancellationOption.RefundableWithPenalty
import com.eldevan.air.selfserve.TripCancelManager.CancellationOption.TicketLessVoid
import com.eldevan.air.selfserve.TripCancelManager.CancellationOption.ViaAirline
import com.eldevan.air.selfserve.TripCancelManager.CancellationOption.ViaSupport
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.bookingDateProperties
import com.eldevan.mountainview.models.v2.booking.itinerary.preCancelTrackable
import com.eldevan.mountainview.models.v2.booking.itinerary.selfServeTrackable
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.forward.ForwardTrackingTracker

/**
 * The tracker is not kept as a field; its ForwardTrackingTracker members are forwarded by
 * delegation, which is how addForwardTrackingInfo resolves below.
 */
class TripCancelTrackerImpl(
    val screenName: String,
    val itinerary: Itinerary,
    tracker: ForwardTrackingTracker
) : ForwardTrackingTracker by tracker, TripCancelTracker {

    /**
     * Adds itinerary trackables, screen and refund data to an event under construction. For
     * example, RefundableWithPenalty gives is_refundable true plus rebooking_fee and currency.
     * FutureTravelCredit gives false with the fee fields. NonRefundable gives false and no fee
     * fields.
     */
    fun ContextualMixpanelWrapper.commonTripCancelTrackingProperties(option: CancellationOption) {
        appendTrackingArgs(itinerary.selfServeTrackable)
        put("screen", screenName)
        // Only RefundableWithPenalty counts as refundable, even though FutureTravelCredit also
        // reports a fee.
        val isRefundable = option is RefundableWithPenalty
        put("is_refundable", isRefundable)
        when (option) {
            is FutureTravelCredit -> {
                put("rebooking_fee", option.amount)
                put("rebooking_currency", option.currency)
            }

            is RefundableWithPenalty -> {
                put("rebooking_fee", option.amount)
                put("rebooking_currency", option.currency)
            }

            is NonRefundable,
            is TicketLessVoid,
            Cancelled,
            ViaSupport,
            ViaAirline -> Unit
        }
    }

    override fun viewedTripCancel(selectedOption: CancellationOption) {
        // Forward-tracking info is recorded under the cancellation key before the Mixpanel event
        // is sent.
        addForwardTrackingInfo(
            "com.eldevan.mountainview.air.selfserve.CANCELLATION",
            itinerary.preCancelTrackable
        )
        AirMixpanelEvent.VIEWED_SELF_SERVE_DETAILS.contextualize().apply {
            commonTripCancelTrackingProperties(selectedOption)
        }.track()
    }

    override fun completedTripCancel(result: CancellationOption, success: Boolean) {
        AirMixpanelEvent.COMPLETED_REQUEST_SELF_SERVE.contextualize().apply {
            commonTripCancelTrackingProperties(result)
            // success is added after the shared properties, so it sits alongside the option's
            // refund data.
            put("success", success)
        }.track()
    }

    override fun viewedTripCancellationDetails() {
        // Uses only booking-date properties, with no screen name or option data.
        AirMixpanelEvent.VIEWED_CANCELLATION_DETAILS_SCREEN.contextualize().apply { itinerary.bookingDateProperties().let(this::putAll) }.track()
    }

    override fun submittedCancellation() {
        // Carries the same property set as the details-screen event, under a different event name.
        AirMixpanelEvent.COMPLETE_CANCELLATION.contextualize().apply { itinerary.bookingDateProperties().let(this::putAll) }.track()
    }
}
