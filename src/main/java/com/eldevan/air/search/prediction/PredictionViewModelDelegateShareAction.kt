/*
 * Maps a share request to a prediction change that keeps the state and emits a Share effect
 * carrying the text.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegateShareAction(
    private val delegate: PredictionViewModelDelegate,
    private val shareText: String
) : (InnerState) -> Change<InnerState, Effect> {

    /**
     * Like the other delegate actions, withEffects pairs the unchanged state with the effect.
     */
    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        delegate.withEffects(state, Effect.Share(shareText))
}
