/*
 * Copies the value held by the Option into the review state's seats selection and hands the new
 * state to the delegate as a change.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.air.seats.SeatsSelection
import com.eldevan.mountainview.booking.reviewdetails.ReviewDetailsViewModelDelegate.InnerState
import com.eldevan.utils.Option

class SeatsSelectionStateUpdate(
    private val delegate: ReviewDetailsViewModelDelegate,
    private val seatsSelection: Option<SeatsSelection>
) : (InnerState) -> ViewModelDelegate.Change<PriceBreakdown, InnerState> {
    override fun invoke(state: InnerState) =
        delegate.asChange(state.copy(seatsSelection = seatsSelection.value))
}
