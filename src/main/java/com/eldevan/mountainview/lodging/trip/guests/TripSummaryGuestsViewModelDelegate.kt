package com.eldevan.mountainview.lodging.trip.guests

import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

/**
 * Shows the reservation's guests. The list is read once from the reservation and passed to the
 * view state unchanged.
 */
class TripSummaryGuestsViewModelDelegate(reservation: LodgingReservation) :
    BaseMviDelegate<TripSummaryGuestsViewModelDelegate.InnerState, ViewState>() {

    override val initialChange: Change<TripSummaryGuestsViewModelDelegate.InnerState> = InnerState(reservation.guests).asChange()

    override fun TripSummaryGuestsViewModelDelegate.InnerState.mapState(): ViewState = ViewState(guests = guests)

    data class InnerState(val guests: List<Guest>)
}
