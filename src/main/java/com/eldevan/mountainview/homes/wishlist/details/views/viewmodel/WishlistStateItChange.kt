/*
 * Passes an InnerState to the delegate's asChange and returns its result, so the conversion can be
 * handed around as a function.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

class WishlistStateItChange(
    private val delegate: HomesWishlistDetailsViewModelDelegate
) : Function1<HomesWishlistDetailsViewModelDelegate.InnerState, Any?> {
    override fun invoke(it: HomesWishlistDetailsViewModelDelegate.InnerState): Any? {
        return delegate.asChange(it)
    }
}
