/*
 * Turns a stream of wishlist loading states into change functions pushed onto unsafeFlow, each
 * built with the shared delegate.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.loadable.LoadableData
import kotlinx.coroutines.flow.FlowCollector

class WishlistStateFlowCollector<T>(
    private val unsafeFlow: FlowCollector<Any?>,
    private val delegate: HomesListDetailsViewModelDelegate
) : FlowCollector<LoadableData<Boolean>> {

    // Every wishlist update is mapped to an unchanged state.
    override suspend fun emit(value: LoadableData<Boolean>) {
        // A fresh change is created for every update, so each update reaches unsafeFlow, whatever
        // its loading status.
        unsafeFlow.emit(
            WishlistStateToggledChange(
                delegate = delegate
            )
        )
    }
}
