/*
 * Marks the watch as being requested for the given params with Source.Existing, since it concerns
 * a watch that already exists; StopWatchingCallback emits this first, before deleteWatch
 * completes.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.WatchState
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegateStopWatchingRequestingStateUpdate(
    private val delegate: PredictionViewModelDelegate,
    private val params: FlightSearchParams
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val newState = state.copy(watchState = WatchState.Requesting(params, WatchState.Source.Existing))
        return delegate.asChange(newState)
    }
}
