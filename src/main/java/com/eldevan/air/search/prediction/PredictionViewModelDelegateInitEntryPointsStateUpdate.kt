/*
 * Fetches the remote UI entry point for the slot below the prediction timeline and stores it as
 * the inner state's entry points, wrapped as a Change.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegateInitEntryPointsStateUpdate(
    private val delegate: PredictionViewModelDelegate,
    private val getRemoteUIEntryPoint: (String) -> RemoteUIEntryPoint
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        // The lookup runs again each time this update is applied.
        val point = getRemoteUIEntryPoint.invoke("belowPredictionTimeline")
        val state = innerState.copy(entryPoints = InnerState.EntryPoints(point))
        return delegate.asChange(state)
    }
}
