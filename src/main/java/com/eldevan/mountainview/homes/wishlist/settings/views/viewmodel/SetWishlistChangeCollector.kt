/*
 * Maps each value of a wishlist flow to a SetWishlistChange and emits it downstream, one change
 * per value.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel

import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist
import com.eldevan.mountainview.mvi.base.Change

import kotlinx.coroutines.flow.FlowCollector

class SetWishlistChangeCollector<T>(
    private val collector: FlowCollector<(HomesWishlistSettingsViewModelDelegate.InnerState) -> Change<HomesWishlistSettingsViewModelDelegate.InnerState, HomesWishlistSettingsView.Effect>>,
    private val delegate: HomesWishlistSettingsViewModelDelegate
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast treats each value as a Wishlist, which matches the Flow<Wishlist> that
        // SetWishlistChangeFlow collects.
        collector.emit(SetWishlistChange(delegate, value as Wishlist))
    }

}
