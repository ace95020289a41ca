/*
 * Reducer that replaces the wishlistListings map in state with the given one and returns it
 * through the delegate's asChange.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel

import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class WishlistListingsChange(
    private val delegate: HomesWishlistDetailsMapViewModelDelegate,
    private val wishlistListings: Map<String, String>,
) : (InnerState) -> Change<InnerState, HomesWishlistDetailsMapView.Effect> {

    /**
     * Entries are not merged: keys missing from the new map are dropped, and an empty map clears
     * them all.
     */
    override fun invoke(state: InnerState): Change<InnerState, HomesWishlistDetailsMapView.Effect> =
        delegate.asChange(state.copy(wishlistListings = this.wishlistListings))
}
