/*
 * Final update after a failed filter update: the watch state falls back to Inactive rather than to
 * the previous Active watch, and a WatchError effect is emitted with the new state.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.WatchState
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegateUpdateFilterErrorStateUpdate(
    private val delegate: PredictionViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val newState = state.copy(watchState = WatchState.Inactive)
        return delegate.withEffects(newState, Effect.WatchError)
    }
}
