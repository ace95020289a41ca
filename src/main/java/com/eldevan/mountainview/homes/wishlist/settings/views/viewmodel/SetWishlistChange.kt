/*
 * Builds a state change that stores the given wishlist in the inner state and uses the delegate to
 * wrap the copied state.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel

import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist
import com.eldevan.mountainview.mvi.base.Change

class SetWishlistChange(
    private val delegate : HomesWishlistSettingsViewModelDelegate,
    private val wishlist: Wishlist)
: (HomesWishlistSettingsViewModelDelegate.InnerState) -> Change<HomesWishlistSettingsViewModelDelegate.InnerState, HomesWishlistSettingsView.Effect> {
    override fun invoke(innerState: HomesWishlistSettingsViewModelDelegate.InnerState): Change<HomesWishlistSettingsViewModelDelegate.InnerState, HomesWishlistSettingsView.Effect> {
        // Only the wishlist field is replaced; loadingState and the confirmation flag carry over
        // unchanged.
        return delegate.asChange(innerState.copy(wishlist = wishlist))
    }
}
