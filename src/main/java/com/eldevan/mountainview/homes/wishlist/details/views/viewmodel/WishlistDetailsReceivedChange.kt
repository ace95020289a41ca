/*
 * Stores newly received wishlist details in the state through the delegate, replacing any earlier
 * details while copy keeps every other field.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

import com.eldevan.mountainview.homes.wishlist.core.model.WishlistDetailsWithListings
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModelDelegate.InnerState

class WishlistDetailsReceivedChange(
        private val delegate: HomesWishlistDetailsViewModelDelegate,
        private val wishlistDetails: WishlistDetailsWithListings
) : Transform<InnerState> {

    override fun invoke(state: InnerState) = run {
        // While these details are null, the dates-and-guests update collector tracks nothing.
        val newState = state.copy(wishlistDetails = wishlistDetails)
        delegate.asChange(newState)
    }
}
