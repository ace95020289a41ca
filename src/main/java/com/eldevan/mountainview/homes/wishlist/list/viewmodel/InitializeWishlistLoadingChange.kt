/*
 * Records the latest wishlist loading result in the inner state and publishes that state through
 * the delegate. It fires the loaded-list tracking event only when the result is a Success.
 */
package com.eldevan.mountainview.homes.wishlist.list.viewmodel

import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success
import com.eldevan.mountainview.homes.wishlist.list.model.HomesWishlistLoadError
import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class InitializeWishlistLoadingChange(
        private val wishlistLoadingData: LoadableData<Unit, Unit, HomesWishlistLoadError>,
        private val delegate: HomesWishlistViewModelDelegate) : (InnerState) -> Change {

    override fun invoke(innerState: InnerState): Change {
        val state = innerState.copy(
                wishlistLoadingData = wishlistLoadingData,
        )

        // The tracker is called once for each Success applied here, so repeated Success emissions
        // are tracked repeatedly.
        if (wishlistLoadingData is Success) delegate.tracker.trackLoadedWishlistList()
        return delegate.asChange(state)
    }
}
