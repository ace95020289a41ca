/*
 * Flow collector that turns each emitted value into a ShowSnackbarLambda reducer and forwards it
 * downstream.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.ui.core.model.SnackbarData

import kotlinx.coroutines.flow.FlowCollector

public class ListenForWishlistUpdatesMap2Collector<T>(private val downstream: FlowCollector<Any?>, private val delegate: HomesListDetailsViewModelDelegate) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        // A value that is not SnackbarData throws ClassCastException, which propagates out of
        // emit.
        val snackbarData: SnackbarData = value as SnackbarData
        downstream.emit(ShowSnackbarLambda(delegate, snackbarData))
    }
}
