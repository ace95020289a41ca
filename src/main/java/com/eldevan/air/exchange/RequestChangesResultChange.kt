/*
 * Turns the result of an exchange request into one state change for the exchange view model.
 * Invoked with the current InnerState, it copies that state and hands the copy, together with a
 * completion effect, to the delegate's withEffects.
 */
package com.eldevan.air.exchange

import com.eldevan.air.exchange.ExchangeFlightViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

/**
 * The outcome of a requested exchange: processing stays set, and the completion effect carries
 * whether it succeeded.
 */
class RequestChangesResultChange(
    val delegate: ExchangeFlightViewModelDelegate,
    val params: ExchangeFlightViewModelDelegate.RequestChangesParams,
    val isSuccess: Boolean,
) : Function1<InnerState, Change<InnerState, Effect>> {

    /**
     * The !! calls throw if the travel dates or the exchange option are still null, so this must
     * run only after both are set. The two flags compare the itinerary's outbound departure date
     * and origin code with the requested ones; for example, a request on the same day from a new
     * origin sets only exchangeAirportChanged. A missing route gives empty codes.
     */
    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        delegate.withEffects(
            state.copy(processing = ExchangeFlightViewModelDelegate.LoadingType.ProcessingRequest),
            Effect.OnExchangeComplete(
                travelDates = params.travelDates!!,
                exchangeOption = state.exchangeOption!!,
                exchangeDepartCode = params.route?.origin?.code ?: "",
                exchangeReturnCode = params.route?.destination?.code ?: "",
                success = isSuccess,
                exchangeDatesChanged = state.itinerary?.outbound?.departure?.toLocalDate() != params.travelDates?.departure,
                exchangeAirportChanged = state.itinerary?.outbound?.route?.origin?.code != params.route?.origin?.code,
                exchangeOutbound = state.outboundChange,
                exchangeInbound = state.inboundChange
            )
        )
}
