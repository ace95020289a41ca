/*
 * Resets the watch state to Inactive and returns it with a WatchError effect through the
 * delegate's withEffects, so the state change and the error effect arrive together in one Change.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.WatchState
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegateStopWatchingErrorStateUpdate(
    private val delegate: PredictionViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val newState = state.copy(watchState = WatchState.Inactive)
        return delegate.withEffects(newState, Effect.WatchError)
    }
}
