/*
 * Handles a wishlist toggle on a listing: without a wishlist id it asks the user to pick one
 * through a popup, and with one it tracks the removal and requests it from the manager.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.wishlist.core.model.HomesWishlistModificationError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class WishlistToggledHandler(
    private val delegate: HomesListDetailsViewModelDelegate
) : Function2<HomesListDetails, String?, Unit> {
    override operator fun invoke(listing: HomesListDetails, wishlistId: String?) {
        if (wishlistId == null) {
            delegate.enqueue { innerState ->
                delegate.withEffects(
                    innerState,
                    ShowWishlistsPopup(listing)
                )
            }
        } else {
            delegate.tracker.removedFromWishlist(
                wishlistId,
                listing.trackingProperties
            )
            val flow: Flow<LoadableData<Unit, Unit, HomesWishlistModificationError>> =
                delegate.homesListDetailsManager.removeFromWishlist(
                    listing.id,
                    wishlistId
                )
            // Each value the removal flow emits becomes a reducer that returns the current state
            // unchanged via asChange; the loading, success or error payload itself is never read.
            delegate.enqueue(
                flow.map { { innerState: InnerState -> delegate.asChange(innerState) } }
            )
        }
    }
}
