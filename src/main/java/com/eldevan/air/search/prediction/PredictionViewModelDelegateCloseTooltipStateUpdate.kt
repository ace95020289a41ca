/*
 * Copies the inner state with showTooltip set to false and turns the copy into a Change through
 * the delegate's asChange, leaving every other field as it was.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegateCloseTooltipStateUpdate(
    private val delegate: PredictionViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val newState = state.copy(showTooltip = false)
        return delegate.asChange(newState)
    }
}
