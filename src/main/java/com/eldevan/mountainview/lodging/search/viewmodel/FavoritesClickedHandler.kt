/*
 * Hands an inner state to the delegate's withEffects with a FavoritesClicked effect constructed on
 * each call, and returns that result.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegate.InnerState

class FavoritesClickedHandler(private val delegate: HotelSearchViewModelDelegate) : Function1<InnerState, Any> {
    override fun invoke(innerState: InnerState) =
            delegate.withEffects(innerState, HotelsSearchView.Effect.FavoritesClicked())

}
