/*
 * Presents a source flow as a flow of InnerState-to-Change functions for the homes list; what each
 * element becomes is decided by WishlistUpdatesMapFlow3Collector using the delegate.
 */
package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import com.eldevan.mountainview.mvi.base.Change
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class WishlistUpdatesMapFlow3<T : Any>(
    @JvmField public val delegate: HomesListViewModelDelegate,
    @JvmField public val source: Flow<T>,
) : Flow<(HomesListViewModelDelegate.InnerState) -> Change<HomesListViewModelDelegate.InnerState, HomesListView.Effect>> {
  override suspend fun collect(collector: FlowCollector<(HomesListViewModelDelegate.InnerState) -> Change<HomesListViewModelDelegate.InnerState, HomesListView.Effect>>) {
    // Nothing is cached between collections: each call builds a new collector around the
    // downstream one and collects source again.
    source.collect(WishlistUpdatesMapFlow3Collector(collector, delegate))
  }
}
