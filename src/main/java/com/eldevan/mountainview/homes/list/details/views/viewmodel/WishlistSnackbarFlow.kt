/*
 * Presents a flow of wishlist updates as a flow of snackbar data. Each collection collects the
 * source flow anew and maps every update as it arrives.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.ui.core.model.SnackbarData
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistListingsUpdate
import com.eldevan.mountainview.wishlist.core.views.WishlistUpdatesMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WishlistSnackbarFlow(
    private val flow: Flow<WishlistListingsUpdate>,
    private val mapper: WishlistUpdatesMapper
) : Flow<SnackbarData> {
    override suspend fun collect(collector: FlowCollector<SnackbarData>) {
        flow.collect(WishlistSnackbarCollector(collector = collector, mapper = mapper))
    }
}
