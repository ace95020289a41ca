/*
 * Handles a failed watch removal for one lodging. On invocation it reports the error through the
 * delegate's watchTracker, then returns an OnWatchChangeErrorReducer for that lodging.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.watch.model.WatchState

class UnwatchFailedChangeMapper(
    private val delegate: LodgingMapViewModelDelegate,
    private val lodgingId: String,
) : (Throwable) -> (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    override fun invoke(it: Throwable): (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        //tracking
        delegate.watchTracker.trackRemoveWatchError(lodgingId, delegate.source, "map_view", it)
        // The reducer receives WatchState.WATCHING and the same lodgingId that was just tracked.
        return OnWatchChangeErrorReducer(delegate, WatchState.WATCHING, lodgingId)
    }
}
