/*
 * Records through the delegate's settings provider that the prediction's incentives details were
 * seen, keyed by their uniqueId; without incentives details nothing happens.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.search.Prediction

class PredictionViewModelDelegateIncentivesSeenCallback(
    private val prediction: Prediction,
    private val delegate: PredictionViewModelDelegate
) : () -> Unit {

    override fun invoke() {
        val incentivesDetails = prediction.incentivesDetails
        if (incentivesDetails != null) {
            delegate.settingsProvider.setViewSeen(incentivesDetails.uniqueId)
        }
    }
}
