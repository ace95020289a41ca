/*
 * Returns the state through withEffects with an OnVIPSupport effect carrying the reservation's VIP
 * support menu given at construction.
 */
package com.eldevan.mountainview.lodging.trip.summary

import com.eldevan.mountainview.lodging.booking.model.LodgingReservation

class TripSummaryViewModelDelegateOnVipSupport(
    private val delegate: TripSummaryViewModelDelegate,
    private val supportMenu: LodgingReservation.VipSupportMenu,
) : Function1<TripSummaryViewModelDelegate.InnerState, Any?> {
    override fun invoke(state: TripSummaryViewModelDelegate.InnerState): Any? {
        return delegate.withEffects(state, Effect.OnVIPSupport(supportMenu))
    }
}
