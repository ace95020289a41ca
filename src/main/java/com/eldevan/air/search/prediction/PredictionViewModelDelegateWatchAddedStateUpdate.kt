/*
 * Stores a newly created watch as Active with Source.New for the params it was requested with, and
 * emits WatchAdded carrying the watch type, such as NewUserAuto or ShoppingAuto, alongside the
 * state.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.watches.Watch
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.WatchState
import com.eldevan.air.watches.WatchType
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegateWatchAddedStateUpdate(
    private val params: FlightSearchParams,
    private val watch: Watch,
    private val delegate: PredictionViewModelDelegate,
    private val watchType: WatchType
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val newState = state.copy(watchState = WatchState.Active(watch, params, WatchState.Source.New))
        return delegate.withEffects(newState, Effect.WatchAdded(watchType))
    }
}
