/*
 * Handles a failed watch call by logging the error wrapped in a PredictionWatchException, then
 * returning a WatchResult built from the delegate.
 */
package com.eldevan.air.search.prediction

internal class WatchErrorHandler(
    private val delegate: PredictionViewModelDelegate
) : (Throwable) -> WatchResult {

    override fun invoke(throwable: Throwable): WatchResult {
        delegate.logger.e(PredictionViewModelDelegate.PredictionWatchException("Failed to watch prediction", throwable))
        return WatchResult(delegate)
    }

}
