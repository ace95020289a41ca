/*
 * Reducer step that sets the review state's closed flag and emits Effect.StateMachineClosed
 * through withEffects, so one change carries both.
 */
package com.eldevan.air.exchange.review

import com.eldevan.air.exchange.review.ExchangeReviewFlightViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class CloseBookingState(private val delegate: ExchangeReviewFlightViewModelDelegate) :
    (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        delegate.withEffects(state.copy(closed = true), Effect.StateMachineClosed)
}
