/*
 * On an unwatch error, records the failure with the delegate's watchTracker and returns an
 * OnWatchChangeErrorChange carrying WatchState.WATCHING for the captured lodging id.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.mvi.base.Change

class UnwatchErrorChangeMapper(private val delegate: LodgingListViewModelDelegate, private val lodgingId: String) :
    Function1<Throwable, (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {

    override fun invoke(e: Throwable): (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        // Tracking runs as a side effect when the mapper is invoked, before the returned change is
        // applied, with the fixed labels "list" and "list_view".
        delegate.watchTracker.trackRemoveWatchError(lodgingId, "list", "list_view", e)
        return OnWatchChangeErrorChange(delegate, WatchState.WATCHING, lodgingId)
    }
}
