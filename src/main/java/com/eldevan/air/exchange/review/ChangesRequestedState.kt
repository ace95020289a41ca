/*
 * Reducer step that marks the review state as having changes requested through the delegate's
 * asChange, keeping every other field as copied.
 */
package com.eldevan.air.exchange.review

import com.eldevan.air.exchange.review.ExchangeReviewFlightViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class ChangesRequestedState(private val delegate: ExchangeReviewFlightViewModelDelegate) :
    (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState): Change<InnerState, Effect> = delegate.asChange(state.copy(changesRequested = true))
}
