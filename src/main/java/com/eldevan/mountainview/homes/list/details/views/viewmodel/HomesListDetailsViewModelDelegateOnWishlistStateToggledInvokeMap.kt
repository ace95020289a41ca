/*
 * Turns an untyped upstream flow into a cold flow of reducers, each taking an InnerState and
 * returning a Change with an Effect. The work happens in collect, which hands each downstream
 * collector, wrapped together with the delegate, to upstream.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.mvi.base.Change
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@UseExperimental(InternalCoroutinesApi::class)
class HomesListDetailsViewModelDelegateOnWishlistStateToggledInvokeMap(
        private val delegate: HomesListDetailsViewModelDelegate,
        private val upstream: Flow<Any>
) : Flow<(HomesListDetailsViewModelDelegate.InnerState) -> Change<HomesListDetailsViewModelDelegate.InnerState, Effect>> {

    /**
     * Each call starts a fresh collection of upstream. It suspends until upstream completes, and
     * any exception from upstream or the wrapper reaches the caller.
     */
    override suspend fun collect(collector: FlowCollector<(HomesListDetailsViewModelDelegate.InnerState) -> Change<HomesListDetailsViewModelDelegate.InnerState, Effect>>) {
        // Upstream values are mapped by the wrapping collector before reaching the downstream one
        upstream.collect(`HomesListDetailsViewModelDelegate$onWishlistStateToggled$1$invoke$$inlined$map$1$2`(collector, delegate))
    }
}
