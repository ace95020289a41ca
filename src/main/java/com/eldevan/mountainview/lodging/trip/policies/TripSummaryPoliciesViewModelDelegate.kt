/*
 * Turns a reservation into the screen's state. The initial change stores the reservation's
 * policies in InnerState, and mapState copies them into the ViewState the activity renders.
 */
package com.eldevan.mountainview.lodging.trip.policies

import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.lodging.booking.quote.LodgingCheckInInstructions
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class TripSummaryPoliciesViewModelDelegate(reservation: LodgingReservation) : BaseMviDelegate<Any, ViewState, Nothing>() {

    data class InnerState(val policies: List<LodgingCheckInInstructions.LodgingCheckInPolicy>)

    override val initialChange: Change<Any, Nothing> = asChange(
        InnerState(
            reservation.policies
        )
    )

    override fun mapState(innerState: Any): ViewState {
        /**
         * Unchecked cast: any inner state that is not an InnerState throws ClassCastException
         * here.
         */
        val state = innerState as InnerState
        return ViewState(
            state.policies
        )
    }
}
