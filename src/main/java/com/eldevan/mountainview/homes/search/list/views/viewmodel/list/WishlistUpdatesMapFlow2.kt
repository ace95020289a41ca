/*
 * Wraps a source flow so downstream sees functions mapping InnerState to a Change with
 * HomesListView effects; WishlistUpdatesMapFlow2Collector, given the delegate, handles each
 * upstream element.
 */
package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import com.eldevan.mountainview.mvi.base.Change
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class WishlistUpdatesMapFlow2<T : Any>(
    @JvmField public val delegate: HomesListViewModelDelegate,
    @JvmField public val source: Flow<T>,
) : Flow<(HomesListViewModelDelegate.InnerState) -> Change<HomesListViewModelDelegate.InnerState, HomesListView.Effect>> {
  override suspend fun collect(collector: FlowCollector<(HomesListViewModelDelegate.InnerState) -> Change<HomesListViewModelDelegate.InnerState, HomesListView.Effect>>) {
    // Every collect call wraps the downstream collector afresh and starts a separate collection of
    // source, keeping the flow cold.
    source.collect(WishlistUpdatesMapFlow2Collector(collector, delegate))
  }
}
