/*
 * A reducer that answers a lodging recommendation click by pairing the incoming inner state with
 * an effect that carries the clicked recommendation's reference.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.search.LodgingRecommendationReference
import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState

internal class LodgingRecommendationClickedReducer(
    private val delegate: PredictionViewModelDelegate,
    private val reference: LodgingRecommendationReference,
) : Reducer<InnerState> {
    /**
     * The body is evaluated with the delegate as receiver.
     */
    override fun invoke(innerState: InnerState): LoopReducer.Result<InnerState, Effect> = with(delegate){
        innerState.withEffects(
            // Report the clicked lodging recommendation.
            Effect.LodgingRecommendationClicked(reference)
        )
    }
}
