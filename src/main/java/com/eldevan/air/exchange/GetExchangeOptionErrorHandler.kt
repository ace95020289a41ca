/*
 * Turns a failed exchange option lookup into a state change, logging the error once, wrapped in
 * GetExchangeOptionException, as soon as invoke runs rather than when the change is applied.
 */
package com.eldevan.air.exchange

import com.eldevan.air.exchange.ExchangeFlightViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class GetExchangeOptionErrorHandler(
    val delegate: ExchangeFlightViewModelDelegate
) : Function1<Throwable, Function1<InnerState, Change<InnerState, Effect>>> {

    override fun invoke(error: Throwable): Function1<InnerState, Change<InnerState, Effect>> {
        delegate.logger.e(
            ExchangeFlightViewModelDelegate.GetExchangeOptionException(
                "Failed to get exchange option", error
            )
        )

        // The returned function only sets isError and attaches the GetExchangeOptionFailure
        // effect, leaving every other field of the incoming state as it was.
        return {
            val newState = it.copy(
                isError = true,
            )

            delegate.withEffects(newState, Effect.GetExchangeOptionFailure)
        }
    }
}
