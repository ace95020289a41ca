/*
 * Resets the watch state to Inactive and emits a WatchError effect in the same Change; no params
 * of the failed watch are kept.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.WatchState
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegateWatchErrorStateUpdate(
    private val delegate: PredictionViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val newState = state.copy(watchState = WatchState.Inactive)
        return delegate.withEffects(newState, Effect.WatchError)
    }
}
