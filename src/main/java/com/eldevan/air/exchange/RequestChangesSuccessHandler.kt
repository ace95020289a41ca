/*
 * Maps the Boolean outcome of a change request into a function that updates the exchange flight
 * delegate's InnerState.
 */
package com.eldevan.air.exchange

import com.eldevan.air.exchange.ExchangeFlightViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class RequestChangesSuccessHandler(
    val delegate: ExchangeFlightViewModelDelegate,
    val params: ExchangeFlightViewModelDelegate.RequestChangesParams
) : Function1<Boolean, Function1<InnerState, Change<InnerState, Effect>>> {

    /**
     * Both true and false produce a RequestChangesResultChange; the flag and the stored params are
     * passed through unchanged.
     */
    override fun invoke(isSuccess: Boolean): Function1<InnerState, Change<InnerState, Effect>> {
        return RequestChangesResultChange(
            delegate = delegate,
            params = params,
            isSuccess = isSuccess,
        )
    }
}
