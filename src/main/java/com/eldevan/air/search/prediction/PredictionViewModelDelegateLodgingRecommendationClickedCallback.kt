/*
 * Callback for a lodging recommendation reference: it casts the stored receiver to the delegate
 * and enqueues an action built from the delegate and that reference.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.search.LodgingRecommendationReference

class PredictionViewModelDelegateLodgingRecommendationClickedCallback(
    private val receiver: Any
) : (LodgingRecommendationReference) -> Unit {

    override fun invoke(reference: LodgingRecommendationReference) {
        val delegate = receiver as PredictionViewModelDelegate
        delegate.enqueue(PredictionViewModelDelegateLodgingRecommendationClickedAction(delegate, reference))
    }
}
