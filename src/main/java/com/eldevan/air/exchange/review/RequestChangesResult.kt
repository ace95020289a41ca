package com.eldevan.air.exchange.review

import com.eldevan.air.exchange.review.ExchangeReviewFlightViewModelDelegate.RequestChangesParams

class RequestChangesResult(
    private val delegate: ExchangeReviewFlightViewModelDelegate,
    private val requestChangesParams: RequestChangesParams
) : (Boolean) -> Any {
    /**
     * Bundles the success flag with the original params into one outcome.
     */
    override fun invoke(success: Boolean): Any = RequestChangesOutcome(delegate, success, requestChangesParams)
}
