/*
 * Wraps a source Flow so that each upstream value reaches the collector as a function that turns
 * the delegate's InnerState into a Change. Like any Flow, nothing runs until collect is called.
 */
package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import com.eldevan.mountainview.mvi.base.Change

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the upstream values into state changes of the delegate before passing them to the collector.
 */
class HomesListViewModelDelegateListenForTapBackLinkUpdatesMap1(
    private val delegate: HomesListViewModelDelegate,
    private val source: Flow<*>,
) : Flow<(HomesListViewModelDelegate.InnerState) -> Change<HomesListViewModelDelegate.InnerState, HomesListView.Effect>> {
    override suspend fun collect(collector: FlowCollector<(HomesListViewModelDelegate.InnerState) -> Change<HomesListViewModelDelegate.InnerState, HomesListView.Effect>>) {
        // The source is collected through an adapter built from the downstream collector and the
        // delegate, which builds each reducer and forwards it.
        source.collect(
            `HomesListViewModelDelegate$listenForTapBackLinkUpdates$$inlined$map$1$2`(collector, delegate)
        )
    }
}
