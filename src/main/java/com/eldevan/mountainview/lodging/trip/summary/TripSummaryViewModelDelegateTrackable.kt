/*
 * Tracking callback that copies the reservation's trackingProperties into the given Mixpanel
 * context wrapper and returns putAll's result.
 */
package com.eldevan.mountainview.lodging.trip.summary

import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class TripSummaryViewModelDelegateTrackable(
    private val reservation: LodgingReservation
) : Function1<ContextualMixpanelWrapper, Any?> {
    override fun invoke(cxt: ContextualMixpanelWrapper): Any? =
        cxt.putAll(reservation.trackingProperties)
}
