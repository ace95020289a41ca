/*
 * Stores a received listings map in the state through the delegate; the new map replaces the old
 * one whole, so an empty map clears it.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModelDelegate.InnerState

class WishlistListingsReceivedChange(
        private val delegate: HomesWishlistDetailsViewModelDelegate,
        private val wishlistListings: Map<String, String>
) : Transform<InnerState> {

    override fun invoke(state: InnerState) = run {
        val newState = state.copy(wishlistListings = wishlistListings)
        delegate.asChange(newState)
    }
}
