/*
 * Change function built from a price-quote failure: it logs the error, clears loading and emits
 * ErrorLoadingPriceQuote carrying the original throwable.
 */
package com.eldevan.mountainview.lodging.room.loading.viewmodel

import com.eldevan.mountainview.mvi.base.Change

internal class PriceQuoteErrorMapper(private val delegate: PostSelectRoomLoadingViewModelDelegate, private val e: Throwable) : (PostSelectRoomLoadingViewModelDelegate.InnerState) -> Change<PostSelectRoomLoadingViewModelDelegate.InnerState, PostSelectRoomLoadingView.Effect> {
    override fun invoke(innerState: PostSelectRoomLoadingViewModelDelegate.InnerState): Change<PostSelectRoomLoadingViewModelDelegate.InnerState, PostSelectRoomLoadingView.Effect> {
        // Logging runs when the change is applied to a state, not when the error arrives, and the
        // original error is kept as the cause.
        delegate.logger.e(Exception("Failed to get Lodging Price Quote", e))
        val newState = innerState.copy(isLoading = false)
        val effects =
            arrayOf<PostSelectRoomLoadingView.Effect>(PostSelectRoomLoadingView.Effect.ErrorLoadingPriceQuote(e))
        return delegate.withEffects(newState, *effects)
    }
}
