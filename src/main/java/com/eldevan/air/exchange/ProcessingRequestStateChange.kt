package com.eldevan.air.exchange

import com.eldevan.air.exchange.ExchangeFlightViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class ProcessingRequestStateChange(val delegate: ExchangeFlightViewModelDelegate) :
    Function1<InnerState, Change<InnerState, Effect>> {

    /**
     * Only processing is replaced; every other field of the incoming state is kept.
     */
    override fun invoke(p1: InnerState): Change<InnerState, Effect> {
        val newState = p1.copy(
            processing = ExchangeFlightViewModelDelegate.LoadingType.ProcessingRequest,
        )
        return delegate.asChange(newState)
    }
}
