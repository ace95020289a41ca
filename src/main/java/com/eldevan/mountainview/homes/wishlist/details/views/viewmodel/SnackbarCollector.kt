/*
 * Maps each upstream value through WishlistUpdatesMapper and emits the resulting SnackbarData
 * downstream, and SnackbarFlow installs a new instance of it on each collect.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

import com.eldevan.mountainview.homes.ui.core.model.SnackbarData
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistListingsUpdate
import com.eldevan.mountainview.wishlist.core.views.WishlistUpdatesMapper

class SnackbarCollector<T>(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<SnackbarData>,
    private val mapper: WishlistUpdatesMapper
) : kotlinx.coroutines.flow.FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a WishlistListingsUpdate fails the cast before the mapper is called.
        downstream.emit(mapper.map(value as WishlistListingsUpdate))
    }
}
