/*
 * Wraps each upstream loading result in a ConfirmCreateWishlistStateChange bound to the shared
 * delegate and forwards it downstream, where it is later applied to the inner state.
 */
package com.eldevan.mountainview.homes.wishlist.list.viewmodel

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.wishlist.list.model.HomesWishlistLoadError
import kotlinx.coroutines.flow.FlowCollector

class ConfirmCreateWishlistMapCollector<T>(
        private val collector: FlowCollector<ConfirmCreateWishlistStateChange>,
        private val delegate: HomesWishlistViewModelDelegate)
    : FlowCollector<T> {

    override suspend fun emit(value: T) {

        // Type arguments are erased at runtime, so only LoadableData itself is checked; any other
        // value throws ClassCastException and nothing is emitted.
        val wishlistLoadingData = value as LoadableData<Unit, Unit, HomesWishlistLoadError>

        collector.emit(
                ConfirmCreateWishlistStateChange(
                        wishlistLoadingData = wishlistLoadingData,
                        delegate = delegate,
                )
        )
    }
}
