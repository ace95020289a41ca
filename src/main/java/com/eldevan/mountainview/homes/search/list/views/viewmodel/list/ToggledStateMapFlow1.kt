/*
 * Turns each element of a source flow into a function from InnerState to a Change carrying
 * HomesListView effects; ToggledStateMapFlow1Collector, built with the delegate, does the
 * per-element work.
 */
package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import com.eldevan.mountainview.mvi.base.Change
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ToggledStateMapFlow1<T : Any>(
    @JvmField public val delegate: HomesListViewModelDelegate,
    @JvmField public val source: Flow<T>,
) : Flow<(HomesListViewModelDelegate.InnerState) -> Change<HomesListViewModelDelegate.InnerState, HomesListView.Effect>> {
  override suspend fun collect(collector: FlowCollector<(HomesListViewModelDelegate.InnerState) -> Change<HomesListViewModelDelegate.InnerState, HomesListView.Effect>>) {
    // A new wrapping collector is made on every call, so each collection of this flow runs its own
    // independent collection of source.
    source.collect(ToggledStateMapFlow1Collector(collector, delegate))
  }
}
