/*
 * Turns a Unit flow of back-link taps into a flow of state reducers for the details screen. It
 * collects upstream through a TapBackLinkUpdatesMapper, which holds the downstream collector and
 * the delegate and decides what to emit.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.mvi.base.Change

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TapBackLinkUpdatesFlow(
        private val delegate: HomesListDetailsViewModelDelegate,
        private val upstream: Flow<Unit>
) : Flow<(InnerState) -> Change<InnerState, Effect>> {
    /**
     * Each collect call builds a new mapper and starts a new collection of upstream. The call
     * suspends until that collection ends.
     */
    override suspend fun collect(collector: FlowCollector<(InnerState) -> Change<InnerState, Effect>>) {
        TapBackLinkUpdatesMapper(collector, delegate).let {
            upstream.collect(it)
        }
    }
}
