/*
 * State update for a failed fare-detail load: logs the error, clears the loading flag and attaches
 * a FareDetailsLoadingFailed effect.
 */
package com.eldevan.air.search.faredetail

class FareDetailLoadFailure(private val delegate: FareDetailViewModelDelegate, private val e: Throwable) : (FareDetailViewModelDelegate.InnerState) -> Any {
    override fun invoke(state: FareDetailViewModelDelegate.InnerState): Any {
        delegate.logger.e(e)
        return delegate.withEffects(state.copy(isLoading = false), Effect.FareDetailsLoadingFailed)
    }
}
