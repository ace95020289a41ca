package com.eldevan.air.search.prediction

import com.eldevan.air.search.LodgingRecommendationReference
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegateLodgingRecommendationClickedAction(
    private val delegate: PredictionViewModelDelegate,
    private val reference: LodgingRecommendationReference
) : (InnerState) -> Change<InnerState, Effect> {

    /**
     * State is kept; the click is only reported as an effect carrying the reference.
     */
    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        delegate.withEffects(state, Effect.LodgingRecommendationClicked(reference))
}
