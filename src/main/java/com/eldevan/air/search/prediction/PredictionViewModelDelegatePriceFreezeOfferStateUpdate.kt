/*
 * Stores the latest price freeze offer load state in the inner state and, on Success, the offer
 * itself.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.pricefreeze.PriceFreezeOffer
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegatePriceFreezeOfferStateUpdate(
    private val delegate: PredictionViewModelDelegate,
    private val priceFreezeOfferState: LoadableData<FlightSearchParams, PriceFreezeOffer, Throwable>
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val data = priceFreezeOfferState
        // The when covers Loading, Success and Failure; only Success replaces priceFreezeOffer, so
        // the previous offer stays in state while a reload is Loading or after it fails.
        val change = when (data) {
            is Loading -> delegate.asChange(state.copy(priceFreezeOfferState = data))
            is Success -> delegate.asChange(state.copy(priceFreezeOfferState = data, priceFreezeOffer = data.data))
            is Failure -> delegate.asChange(state.copy(priceFreezeOfferState = data))
        }
        return change
    }
}
