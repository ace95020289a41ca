/*
 * A reducer that pairs the incoming inner state with a single effect. That effect shows the small
 * takeover given at construction, using the ALWAYS seen strategy.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper

internal class IncentivesDetailsMoreInfoReducer(
    private val delegate: PredictionViewModelDelegate,
    private val takeover: ContentModelData.Component.SmallTakeover,
) : Reducer<InnerState> {
    /**
     * The body runs with the delegate as receiver, so the delegate's members are in scope for it.
     */
    override fun invoke(innerState: InnerState): LoopReducer.Result<InnerState, Effect> = with(delegate) {
        innerState.withEffects(
            // Show the incentives details takeover.
            Effect.ShowTakeover(
                takeover,
                TakeoverDataWrapper.IsSeenStrategy.ALWAYS,
            ),
        )
    }
}
