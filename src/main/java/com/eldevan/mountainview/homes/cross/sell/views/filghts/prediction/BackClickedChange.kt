/*
 * Turns a back tap into a state change. When the inner state holds a tapBackInteraction, the
 * result is a copy of the state with forceEmission set, paired through the delegate's withEffects
 * with a StartRemoteUiFlow effect for that interaction. Otherwise the current state goes to the
 * delegate's asChange as it is.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction

import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellView.Effect
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellView.Effect.StartRemoteUiFlow
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

internal class BackClickedChange(
    private val viewModelDelegate: HomesFlightsPredictionCrossSellViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        // A null tapBackInteraction skips the let block and falls through to the elvis branch, so
        // no remote flow is started.
        return innerState.tapBackInteraction?.let { interaction ->
            viewModelDelegate.withEffects(
                innerState.copy(
                    forceEmission = true
                ),
                StartRemoteUiFlow(interaction)
            )
        } ?: viewModelDelegate.asChange(innerState)
    }
}
