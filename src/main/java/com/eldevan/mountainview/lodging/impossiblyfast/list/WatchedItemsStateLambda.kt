/*
 * Builds a state change that records the given set as the watched lodging ids.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.mvi.base.Change

class WatchedItemsStateLambda(
        private val delegate: LodgingListViewModelDelegate,
        private val watchedItems: Set<String>
) : (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {

    override fun invoke(state: LodgingListViewModelDelegate.InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        // The set replaces watchedIds whole rather than merging, so an empty set clears every
        // watched id.
        return delegate.asChange(state.copy(watchedIds = watchedItems))
    }
}
