/*
 * Maps each emitted set of watched item ids to a WatchedItemsStateLambda bound to the delegate,
 * which serves as the state-change function for that watch status update.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.mvi.base.Change

class `LodgingListViewModelDelegate$listenToWatchStatusUpdates$2`(private val delegate: LodgingListViewModelDelegate) :
    Function1<Set<String>, (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {

    override fun invoke(watchedItems: Set<String>): (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> =
        WatchedItemsStateLambda(delegate, watchedItems)
}
