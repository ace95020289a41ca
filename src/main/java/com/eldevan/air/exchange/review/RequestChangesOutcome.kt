package com.eldevan.air.exchange.review

import com.eldevan.air.exchange.review.ExchangeReviewFlightViewModelDelegate.InnerState
import com.eldevan.air.exchange.review.ExchangeReviewFlightViewModelDelegate.RequestChangesParams
import com.eldevan.mountainview.mvi.base.Change

/**
 * The outcome of the requested changes: the request is no longer in progress, and the screen
 * hears whether it succeeded, with the booking's locator and the values that were on screen.
 */
class RequestChangesOutcome(
    private val delegate: ExchangeReviewFlightViewModelDelegate,
    private val success: Boolean,
    private val params: RequestChangesParams
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState): Change<InnerState, Effect> = delegate.withEffects(
        state.copy(changesRequested = false),
        Effect.OnExchangeComplete(
            success = success,
            pnr = delegate.getDefaultLocator(params.id),
            travelDates = params.travelDates,
            exchangeDepartCode = params.route.origin.code,
            exchangeReturnCode = params.route.destination.code,
            price = params.price,
            trackable = params.trackable,
            exchange = state.outboundChanged || state.inboundChanged,
            exchangeOutbound = state.outboundChanged,
            exchangeInbound = state.inboundChanged,
            exchangeOption = params.exchangeOption
        )
    )
}
