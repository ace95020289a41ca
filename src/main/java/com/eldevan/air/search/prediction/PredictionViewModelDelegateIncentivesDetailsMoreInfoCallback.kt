/*
 * Callback for a small takeover component: it casts the stored receiver to the delegate and
 * enqueues an action built from the delegate and that takeover.
 */
package com.eldevan.air.search.prediction

import com.eldevan.hopper_ui.api.ContentModelData

class PredictionViewModelDelegateIncentivesDetailsMoreInfoCallback(
    private val receiver: Any
) : (ContentModelData.Component.SmallTakeover) -> Unit {

    override fun invoke(takeover: ContentModelData.Component.SmallTakeover) {
        val delegate = receiver as PredictionViewModelDelegate
        delegate.enqueue(PredictionViewModelDelegateIncentivesDetailsMoreInfoAction(delegate, takeover))
    }
}
