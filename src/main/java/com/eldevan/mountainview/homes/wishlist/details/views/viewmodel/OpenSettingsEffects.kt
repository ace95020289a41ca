/*
 * Maps an InnerState to the delegate's withEffects result for that state with OpenSettingsClicked
 * attached, and its only stored field is the delegate.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

class OpenSettingsEffects(
    private val delegate: HomesWishlistDetailsViewModelDelegate
) : Function1<HomesWishlistDetailsViewModelDelegate.InnerState, Any?> {
    override fun invoke(innerState: HomesWishlistDetailsViewModelDelegate.InnerState): Any {
        return delegate.withEffects(
            innerState,
            HomesWishlistDetailsView.Effect.OpenSettingsClicked
        )
    }
}
