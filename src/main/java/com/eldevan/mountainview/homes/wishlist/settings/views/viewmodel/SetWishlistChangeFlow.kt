/*
 * Presents a flow of Wishlist values as a flow of state-change functions that set the wishlist.
 * Each collect call collects the source again through a SetWishlistChangeCollector.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel

import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist
import com.eldevan.mountainview.mvi.base.Change

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetWishlistChangeFlow(
    private val delegate : HomesWishlistSettingsViewModelDelegate,
    private val flow: Flow<Wishlist>
) : Flow<(HomesWishlistSettingsViewModelDelegate.InnerState) -> Change<HomesWishlistSettingsViewModelDelegate.InnerState, HomesWishlistSettingsView.Effect>> {
    override suspend fun collect(collector: FlowCollector<(HomesWishlistSettingsViewModelDelegate.InnerState) -> Change<HomesWishlistSettingsViewModelDelegate.InnerState, HomesWishlistSettingsView.Effect>>) {
        // This call suspends until the source flow completes, and errors from the source reach the
        // caller.
        flow.collect(SetWishlistChangeCollector(collector, delegate))
    }
}
