/*
 * Ends a booking attempt: it clears processing, records whether the attempt succeeded, and picks
 * the effect for the schedule or accept result.
 */
package com.eldevan.air.exchange.pricequote

import com.eldevan.air.selfserve.ExchangePriceQuoteProvider.ExchangeBookResult
import com.eldevan.mountainview.mvi.base.Change

class ExchangePriceQuoteViewModelDelegateConsumeSuccess (
        private val delegate: ExchangePriceQuoteViewModelDelegate,
        private val result: ExchangeBookResult?
) : (ExchangePriceQuoteViewModelDelegate.InnerState) -> Change<ExchangePriceQuoteViewModelDelegate.InnerState, Effect> {
    override fun invoke(curState: ExchangePriceQuoteViewModelDelegate.InnerState): Change<ExchangePriceQuoteViewModelDelegate.InnerState, Effect> {
        delegate.run {
            val effects = mutableListOf<Effect>()
            // SUCCESS or PENDING raise onSuccess only when an email is stored, and no effect at
            // all otherwise; any other result, or null, raises onFailure.
            result?.takeIf {it == ExchangeBookResult.SUCCESS || it == ExchangeBookResult.PENDING}?.let{
                curState.email?.run {
                    effects.add(Effect.onSuccess(getPNR(itineraryId).orEmpty(), this, curState.travelDates,
                            curState.departureCode, curState.arrivalCode, curState.travelers?.pricing?.total,
                            it, curState.exchangeOption, curState.exchangeOutbound, curState.exchangeInbound))
                }
            } ?: effects.add(Effect.onFailure)

            // success is true for SUCCESS or PENDING, false for any other result, and null when
            // the result is null.
            return curState.copy(processing = false, success = result?.let{it == ExchangeBookResult.SUCCESS || it == ExchangeBookResult.PENDING}).withEffects(effects)
        }
    }
}
