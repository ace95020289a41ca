/*
 * Emitted first in the filter update stream, it switches the watch state to Requesting while
 * keeping the active watch's params and source, so a watch marked Existing stays Existing.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.WatchState
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegateUpdateFilterRequestingStateUpdate(
    private val delegate: PredictionViewModelDelegate,
    private val active: WatchState.Active
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val newState = state.copy(watchState = WatchState.Requesting(active.params, active.source))
        return delegate.asChange(newState)
    }
}
