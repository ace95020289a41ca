/*
 * Maps each removal result from a source flow to a RemoveWishlistResultChange and emits it to the
 * downstream collector, so every result becomes one state-change function.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.wishlist.settings.model.HomesWishlistUpdateError
import com.eldevan.mountainview.mvi.base.Change

import kotlinx.coroutines.flow.FlowCollector

class RemoveWishlistResultCollector<T>(
    private val collector: FlowCollector<(HomesWishlistSettingsViewModelDelegate.InnerState) -> Change<HomesWishlistSettingsViewModelDelegate.InnerState, HomesWishlistSettingsView.Effect>>,
    private val delegate: HomesWishlistSettingsViewModelDelegate
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // One change is emitted per incoming value, in arrival order, and each change carries the
        // same delegate.
        collector.emit(RemoveWishlistResultChange(value as LoadableData<Unit, Unit, HomesWishlistUpdateError>, delegate))
    }
}
