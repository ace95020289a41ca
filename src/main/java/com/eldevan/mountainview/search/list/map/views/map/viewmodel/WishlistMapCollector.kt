package com.eldevan.mountainview.search.list.map.views.map.viewmodel

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.mvi.base.Change

import kotlinx.coroutines.flow.FlowCollector

internal class WishlistMapCollector<T>(
    private val collector: FlowCollector<(MapViewModelDelegate.InnerState) -> Change>,
    private val delegate: MapViewModelDelegate
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The loaded wishlist data itself is not used; each emission only re-renders the current state.
        value as LoadableData<*, *>
        // A fresh change per emission.
        collector.emit(WishlistAsChange(delegate))
    }

}
