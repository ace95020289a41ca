/*
 * Replaces the state's stored watch list with the list held by the given LodgingWatches, leaving
 * every other field as it is.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.mvi.base.Change

class ListenToAllWatchesTransform(
    val delegate: LodgingListViewModelDelegate,
    val watches: LodgingWatches,
) : Function1<LodgingListViewModelDelegate.InnerState, Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {
    override fun invoke(innerState: LodgingListViewModelDelegate.InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        // Any previous list is dropped, not merged with the new one.
        return delegate.asChange(
            innerState.copy(
                allWatches = watches.watches
            )
        )
    }
}
