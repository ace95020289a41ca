/*
 * Replaces the wishlists in the inner state with those from a loaded ListOfWishlist and publishes
 * the result through the delegate, with no effect attached.
 */
package com.eldevan.mountainview.homes.wishlist.list.viewmodel

import com.eldevan.mountainview.homes.wishlist.list.model.ListOfWishlist
import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class InitializeWishlistsChange(
    private val delegate: HomesWishlistViewModelDelegate,
    private val listOfWishlist: ListOfWishlist)
    : (InnerState) -> Change<InnerState, HomesWishlistView.Effect> {

    override fun invoke(innerState: InnerState): Change<InnerState, HomesWishlistView.Effect> {
        // All other inner-state fields, such as the loading result and the submitting flag, keep
        // their current values.
        val state = innerState.copy(
            wishlists = listOfWishlist.wishlists,
        )
        return delegate.asChange(state)
    }
}
