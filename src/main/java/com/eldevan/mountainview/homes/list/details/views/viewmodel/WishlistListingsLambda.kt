/*
 * Reducer that swaps in the updated wishlistListings map and passes the result to
 * delegate.asChange, keeping every other field through copy.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState

public class WishlistListingsLambda(private val delegate: HomesListDetailsViewModelDelegate, private val updatedList: Map<String, String>) : (InnerState) -> Any? {
    public override operator fun invoke(innerState: InnerState): Any? = delegate.asChange(innerState.copy(wishlistListings = updatedList))
}
