/*
 * Presents a flow of removal results as a flow of state-change functions. Collecting it collects
 * the source through a RemoveWishlistResultCollector, which wraps each result in a
 * RemoveWishlistResultChange.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.wishlist.settings.model.HomesWishlistUpdateError
import com.eldevan.mountainview.mvi.base.Change

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveWishlistResultFlow(
    private val delegate: HomesWishlistSettingsViewModelDelegate,
    private val flow: Flow<LoadableData<Unit, Unit, HomesWishlistUpdateError>>
) : Flow<(HomesWishlistSettingsViewModelDelegate.InnerState) -> Change<HomesWishlistSettingsViewModelDelegate.InnerState, HomesWishlistSettingsView.Effect>> {
    override suspend fun collect(collector: FlowCollector<(HomesWishlistSettingsViewModelDelegate.InnerState) -> Change<HomesWishlistSettingsViewModelDelegate.InnerState, HomesWishlistSettingsView.Effect>>) {
        // Each call to collect starts a new collection of the source flow and suspends until that
        // flow completes; any error it throws reaches the caller.
        flow.collect(RemoveWishlistResultCollector(collector, delegate))
    }
}
