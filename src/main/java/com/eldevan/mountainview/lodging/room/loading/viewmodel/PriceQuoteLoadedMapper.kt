/*
 * Curried mapper: it takes a loaded quote and returns the state change the delegate applies later.
 */
package com.eldevan.mountainview.lodging.room.loading.viewmodel

import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.mountainview.mvi.base.Change

/**
 * Ends loading and emits PriceQuoteLoaded; reload is whether the user is logged in.
 */
internal class PriceQuoteLoadedMapper(
    private val delegate: PostSelectRoomLoadingViewModelDelegate,
    private val reload: Boolean
) :
    (LodgingPriceQuote) -> (PostSelectRoomLoadingViewModelDelegate.InnerState) -> Change<PostSelectRoomLoadingViewModelDelegate.InnerState, PostSelectRoomLoadingView.Effect> {
    /**
     * The outer call runs once per quote and the inner lambda once per applied state. Only
     * isLoading changes; the quote and reload flag travel in the effect.
     */
    override fun invoke(priceQuote: LodgingPriceQuote): (PostSelectRoomLoadingViewModelDelegate.InnerState) -> Change<PostSelectRoomLoadingViewModelDelegate.InnerState, PostSelectRoomLoadingView.Effect> = { innerState ->
        val newState = innerState.copy(isLoading = false)
        val effects = arrayOf<PostSelectRoomLoadingView.Effect>(PostSelectRoomLoadingView.Effect.PriceQuoteLoaded(priceQuote, reload))
        delegate.withEffects(newState, *effects)
    }
}
