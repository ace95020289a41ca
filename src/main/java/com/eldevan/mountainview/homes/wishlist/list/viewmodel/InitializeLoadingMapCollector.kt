/*
 * Turns each value from the initial wishlist loading flow into an InitializeWishlistLoadingChange
 * tied to the shared delegate and passes it to the downstream collector.
 */
package com.eldevan.mountainview.homes.wishlist.list.viewmodel

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.wishlist.list.model.HomesWishlistLoadError
import kotlinx.coroutines.flow.FlowCollector

class InitializeLoadingMapCollector<T>(
    private val collector: FlowCollector<InitializeWishlistLoadingChange>,
    private val delegate: HomesWishlistViewModelDelegate)
    : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the LoadableData type survives erasure, so a value that is not a LoadableData
        // throws ClassCastException here.
        val wishlistData = value as LoadableData<Unit, Unit, HomesWishlistLoadError>
        collector.emit(
            InitializeWishlistLoadingChange(
                wishlistLoadingData = wishlistData,
                delegate = delegate,
            )
        )
    }
}
