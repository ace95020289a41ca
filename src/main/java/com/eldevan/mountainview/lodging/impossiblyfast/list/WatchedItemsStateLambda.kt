package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.mvi.base.Change

class WatchedItemsStateLambda(
        private val delegate: LodgingListViewModelDelegate,
        private val watchedItems: Set<String>
) : (LodgingListViewModelDelegate.InnerState) -> Change {

    override fun invoke(state: LodgingListViewModelDelegate.InnerState): Change {
        // Replaces the whole watched set rather than merging; an empty set clears every watch
        // mark.
        return delegate.asChange(state.copy(watchedItems = watchedItems))
    }
}
