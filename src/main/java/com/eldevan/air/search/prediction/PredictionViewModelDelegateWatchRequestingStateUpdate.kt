/*
 * Puts the watch state into Requesting for the given search params with Source.New, marking a
 * watch being created, unlike StopWatchingRequestingStateUpdate, which uses Source.Existing.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.WatchState
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegateWatchRequestingStateUpdate(
    private val delegate: PredictionViewModelDelegate,
    private val searchParams: FlightSearchParams
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val newState = state.copy(watchState = WatchState.Requesting(searchParams, WatchState.Source.New))
        return delegate.asChange(newState)
    }
}
