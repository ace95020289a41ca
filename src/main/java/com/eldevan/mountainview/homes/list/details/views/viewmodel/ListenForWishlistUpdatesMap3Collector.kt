/*
 * Flow collector that wraps each emitted map in a WishlistListingsLambda reducer and forwards it
 * downstream.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import kotlinx.coroutines.flow.FlowCollector

public class ListenForWishlistUpdatesMap3Collector<T>(private val downstream: FlowCollector<Any?>, private val delegate: HomesListDetailsViewModelDelegate) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        // The cast checks only that value is a Map, and its key and value types are not verified
        // at runtime.
        val updatedList: Map<String, String> = value as kotlin.collections.Map<kotlin.String, kotlin.String>
        downstream.emit(WishlistListingsLambda(delegate, updatedList))
    }
}
