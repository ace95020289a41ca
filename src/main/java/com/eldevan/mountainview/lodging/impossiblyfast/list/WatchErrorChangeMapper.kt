/*
 * On a watch error, records the failure with the delegate's watchTracker and returns an
 * OnWatchChangeErrorChange carrying WatchState.NOT_WATCHING for the captured lodging id.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.mvi.base.Change

class WatchErrorChangeMapper(private val delegate: LodgingListViewModelDelegate, private val lodgingId: String) :
    Function1<Throwable, (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {

    override fun invoke(e: Throwable): (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        // Tracking happens when the mapper runs, before the returned change is applied to any
        // state, with the fixed labels "list" and "list_view".
        delegate.watchTracker.trackAddWatchError(lodgingId, "list", "list_view", e)
        return OnWatchChangeErrorChange(delegate, WatchState.NOT_WATCHING, lodgingId)
    }
}
