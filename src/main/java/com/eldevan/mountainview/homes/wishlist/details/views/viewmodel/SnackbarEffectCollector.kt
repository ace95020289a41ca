/*
 * Wraps each upstream value, cast to SnackbarData, in a SnackbarEffect built with the delegate and
 * forwards it downstream.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

import com.eldevan.mountainview.homes.ui.core.model.SnackbarData

class SnackbarEffectCollector<T>(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val delegate: HomesWishlistDetailsViewModelDelegate
) : kotlinx.coroutines.flow.FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value of any other type fails the cast here.
        downstream.emit(SnackbarEffect(delegate, value as SnackbarData))
    }
}
