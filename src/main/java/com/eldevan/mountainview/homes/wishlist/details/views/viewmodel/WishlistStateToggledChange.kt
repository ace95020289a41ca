/*
 * Delegates to asChange just as WishlistStateItChange does but declares a non-null return, and
 * WishlistToggledLoadableCollector emits a new instance of it for each loadable update.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

class WishlistStateToggledChange(
    private val delegate: HomesWishlistDetailsViewModelDelegate
) : Function1<HomesWishlistDetailsViewModelDelegate.InnerState, Any?> {
    override fun invoke(innerState: HomesWishlistDetailsViewModelDelegate.InnerState): Any {
        return delegate.asChange(innerState)
    }
}
