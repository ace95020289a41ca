/*
 * Handles a tap on remove: it reports the tap for this wishlist name through the delegate's
 * tracker, then returns the delegate's change built from a copied inner state.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel

import com.eldevan.mountainview.mvi.base.Change

class RemoveWishlistClickedChange(
    private val delegate : HomesWishlistSettingsViewModelDelegate,
    private val wishlistName: String
)
: (HomesWishlistSettingsViewModelDelegate.InnerState) -> Change<HomesWishlistSettingsViewModelDelegate.InnerState, HomesWishlistSettingsView.Effect> {
    override fun invoke(innerState: HomesWishlistSettingsViewModelDelegate.InnerState): Change<HomesWishlistSettingsViewModelDelegate.InnerState, HomesWishlistSettingsView.Effect> {
        delegate.tracker.trackTappedWishlistRemove(wishlistName)
        // Only the confirmation flag is set here; no removal starts, and every other state field
        // is kept by the copy.
        return delegate.asChange(innerState.copy(showRemoveConfirmation = true))
    }
}
