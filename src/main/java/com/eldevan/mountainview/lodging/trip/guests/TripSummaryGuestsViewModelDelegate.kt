/*
 * Seeds an MVI delegate with the reservation's guests and exposes them unchanged: initialChange
 * stores the list in InnerState, and mapState copies it into ViewState. The event type is Nothing,
 * so this delegate can emit no events.
 */
package com.eldevan.mountainview.lodging.trip.guests

import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class TripSummaryGuestsViewModelDelegate(reservation: LodgingReservation) :
    BaseMviDelegate<TripSummaryGuestsViewModelDelegate.InnerState, ViewState, Nothing>() {

    override val initialChange: Change<TripSummaryGuestsViewModelDelegate.InnerState, Nothing> = InnerState(reservation.guests).asChange()

    override fun mapState(innerState: TripSummaryGuestsViewModelDelegate.InnerState): ViewState = ViewState(guests = innerState.guests)

    data class InnerState(val guests: List<Guest>)
}
