/*
 * Wraps each upstream value, together with the delegate, in a ListingsStateUpdate and forwards it
 * downstream.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

import com.eldevan.mountainview.homes.wishlist.core.model.WishlistDetailsWithListings

class ListingsUpdateCollector<T>(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val delegate: HomesWishlistDetailsViewModelDelegate
) : kotlinx.coroutines.flow.FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value of any other type fails this cast, so nothing reaches downstream.
        downstream.emit(
            ListingsStateUpdate(delegate, value as WishlistDetailsWithListings),
        )
    }
}
