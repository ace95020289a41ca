/*
 * Wraps each upstream result of a wishlist modification in a WishlistClickedUpdateChange bound to
 * the shared delegate and forwards it to the downstream collector.
 */
package com.eldevan.mountainview.homes.wishlist.list.viewmodel

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.wishlist.core.model.HomesWishlistModificationError
import kotlinx.coroutines.flow.FlowCollector

class WishlistClickedMapCollector<T>(
        private val collector: FlowCollector<WishlistClickedUpdateChange>,
        private val delegate: HomesWishlistViewModelDelegate)
    : FlowCollector<T> {

    override suspend fun emit(value: T) {

        // Type arguments are erased, so only LoadableData itself is checked; anything else throws
        // ClassCastException.
        val wishlistContactFormData = value as LoadableData<Unit, Unit, HomesWishlistModificationError>

        collector.emit(
                WishlistClickedUpdateChange(
                        wishlistUpdate = wishlistContactFormData,
                        delegate = delegate,
                )
        )
    }
}
