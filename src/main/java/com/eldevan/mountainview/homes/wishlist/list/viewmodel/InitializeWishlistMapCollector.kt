/*
 * Adapts each upstream value into an InitializeWishlistsChange that carries the loaded wishlists
 * and the shared delegate, then emits it to the downstream collector.
 */
package com.eldevan.mountainview.homes.wishlist.list.viewmodel

import com.eldevan.mountainview.homes.wishlist.list.model.ListOfWishlist
import kotlinx.coroutines.flow.FlowCollector

class InitializeWishlistMapCollector<T>(
    private val collector: FlowCollector<InitializeWishlistsChange>,
    private val delegate: HomesWishlistViewModelDelegate)
    : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a ListOfWishlist throws ClassCastException before anything is
        // emitted.
        val wishlists = value as ListOfWishlist
        collector.emit(
            InitializeWishlistsChange(
                delegate = delegate,
                listOfWishlist = wishlists,
            )
        )
    }
}
