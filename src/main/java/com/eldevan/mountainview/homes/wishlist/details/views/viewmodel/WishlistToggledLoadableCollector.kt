package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

class WishlistToggledLoadableCollector<T>(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val delegate: HomesWishlistDetailsViewModelDelegate
) : kotlinx.coroutines.flow.FlowCollector<T> {

    /**
     * The emitted value is never read or cast. Only the fact that an emission arrived matters.
     */
    override suspend fun emit(value: T) {
        // Every loadable update is turned into a refresh of the current state.
        downstream.emit(WishlistStateToggledChange(delegate))
    }
}
