/*
 * Each call to collect subscribes to the upstream flow again and routes every value it emits
 * through a new SnackbarCollector that uses the shared mapper.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

import com.eldevan.mountainview.homes.ui.core.model.SnackbarData
import com.eldevan.mountainview.wishlist.core.views.WishlistUpdatesMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SnackbarFlow(
    private val upstream: Flow<Any?>,
    private val mapper: WishlistUpdatesMapper
) : Flow<SnackbarData> {

    override suspend fun collect(collector: FlowCollector<SnackbarData>) {
        upstream.collect(SnackbarCollector(collector, mapper))
    }
}
