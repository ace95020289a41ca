/*
 * Lets a collector of snackbar data collect wishlist updates: each update goes through the mapper,
 * and the result is emitted downstream one for one, in order.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.ui.core.model.SnackbarData
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistListingsUpdate
import com.eldevan.mountainview.wishlist.core.views.WishlistUpdatesMapper

import kotlinx.coroutines.flow.FlowCollector

internal class WishlistSnackbarCollector<T : WishlistListingsUpdate>(
    private val collector: FlowCollector<SnackbarData>,
    private val mapper: WishlistUpdatesMapper
) : FlowCollector<T> {

    override suspend fun emit(update: T) {
        collector.emit(mapper.map(update))
    }
}
