/*
 * Returns the incoming state unchanged through asChange, once for each wishlist update.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

class WishlistStateToggledChange(
    val delegate: HomesListDetailsViewModelDelegate
) : Function1<Any, Any> {

    override fun invoke(from: Any): Any {
        return delegate.asChange(from as HomesListDetailsViewModelDelegate.InnerState)
    }
}
