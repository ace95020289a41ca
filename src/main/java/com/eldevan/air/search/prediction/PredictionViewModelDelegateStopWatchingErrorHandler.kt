package com.eldevan.air.search.prediction

import com.eldevan.air.search.prediction.PredictionViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class PredictionViewModelDelegateStopWatchingErrorHandler(
    private val delegate: PredictionViewModelDelegate
) : (Throwable) -> (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(e: Throwable): (InnerState) -> Change<InnerState, Effect> {
        // Logs the failure and maps it to an update instead of ending the stream.
        delegate.logger.e(PredictionViewModelDelegate.PredictionWatchException("Failed to stop watching prediction", e))
        return PredictionViewModelDelegateStopWatchingErrorStateUpdate(delegate)
    }
}
