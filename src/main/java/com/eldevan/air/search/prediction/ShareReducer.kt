/*
 * A reducer that pairs the incoming inner state with a Share effect carrying the text given at
 * construction.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState

internal class ShareReducer(
    private val delegate: PredictionViewModelDelegate,
    private val shareText: String,
) : Reducer<InnerState> {
    override fun invoke(innerState: InnerState): LoopReducer.Result<InnerState, Effect> = with(delegate){
        innerState.withEffects(
            // Share the given text
            Effect.Share(shareText)
        )
    }
}
