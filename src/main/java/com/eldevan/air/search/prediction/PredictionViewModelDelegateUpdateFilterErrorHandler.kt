/*
 * Serves as the onErrorReturn function of the filter update stream: it logs the error wrapped in
 * PredictionWatchException and returns the update that resets the watch to Inactive with a
 * WatchError effect.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegateUpdateFilterErrorHandler(
    private val delegate: PredictionViewModelDelegate
) : (Throwable) -> (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(e: Throwable): (InnerState) -> Change<InnerState, Effect> {
        delegate.logger.e(PredictionViewModelDelegate.PredictionWatchException("Failed to update watch with filter", e))
        return PredictionViewModelDelegateUpdateFilterErrorStateUpdate(delegate)
    }
}
