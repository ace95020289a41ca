/*
 * Curries the outcome of a request-changes call: given the success flag, it returns a state
 * reducer, a RequestChangesOutcome built from the delegate and the stored params.
 */
package com.eldevan.air.exchange.review

import com.eldevan.air.exchange.review.ExchangeReviewFlightViewModelDelegate.InnerState
import com.eldevan.air.exchange.review.ExchangeReviewFlightViewModelDelegate.RequestChangesParams
import com.eldevan.mountainview.mvi.base.Change

class RequestChangesResult(
    private val delegate: ExchangeReviewFlightViewModelDelegate,
    private val requestChangesParams: RequestChangesParams
) : (Boolean) -> (InnerState) -> Change<InnerState, Effect> {
    /**
     * Each call builds a new reducer, and all of them share the params fixed at construction.
     */
    override fun invoke(success: Boolean): (InnerState) -> Change<InnerState, Effect> = RequestChangesOutcome(delegate, success, requestChangesParams)
}
