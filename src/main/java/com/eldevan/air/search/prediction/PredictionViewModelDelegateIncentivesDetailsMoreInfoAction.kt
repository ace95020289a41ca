package com.eldevan.air.search.prediction

import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegateIncentivesDetailsMoreInfoAction(
    private val delegate: PredictionViewModelDelegate,
    private val takeover: ContentModelData.Component.SmallTakeover
) : (InnerState) -> Change<InnerState, Effect> {

    /**
     * State is kept; the only output is the takeover effect, shown with the ALWAYS seen strategy.
     */
    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        delegate.withEffects(state, Effect.ShowTakeover(takeover, TakeoverDataWrapper.IsSeenStrategy.ALWAYS))
}
