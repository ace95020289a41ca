/*
 * Handles a failed stop-watching call by logging the error wrapped in a PredictionWatchException,
 * then returning a StopWatchingResult built from the delegate.
 */
package com.eldevan.air.search.prediction

internal class StopWatchingErrorHandler(
    private val delegate: PredictionViewModelDelegate
) : (Throwable) -> StopWatchingResult {

    override fun invoke(throwable: Throwable): StopWatchingResult {
        delegate.logger.e(PredictionViewModelDelegate.PredictionWatchException("Failed to stop watching prediction", throwable))
        return StopWatchingResult(delegate)
    }

}
