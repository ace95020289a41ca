/*
 * Forwards each upstream value downstream as a MapStateUpdate built with the delegate.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

class MapUpdateCollector<T>(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val delegate: HomesWishlistDetailsViewModelDelegate
) : kotlinx.coroutines.flow.FlowCollector<T> {

    override suspend fun emit(value: T) {
        // At runtime the cast checks only that the value is a Map, because the String key and
        // value types are erased.
        downstream.emit(MapStateUpdate(delegate, value as Map<String, String>))
    }
}
