/*
 * Emitted by StopWatchingCallback after deleteWatch completes; it sets the watch state to Inactive
 * and delivers a WatchRemoved effect together with that state.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.WatchState
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegateWatchRemovedStateUpdate(
    private val delegate: PredictionViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val newState = state.copy(watchState = WatchState.Inactive)
        return delegate.withEffects(newState, Effect.WatchRemoved)
    }
}
