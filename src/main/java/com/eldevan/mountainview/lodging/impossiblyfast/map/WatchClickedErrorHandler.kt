/*
 * Turns a failed watch request into a reducer that puts the lodging's watch state back to
 * NOT_WATCHING.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.watch.model.WatchState

class WatchClickedErrorHandler(
        private val delegate: LodgingMapViewModelDelegate,
        private val lodgingId: String
) : (Throwable) -> (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {

    override fun invoke(throwable: Throwable): (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        // The error is tracked once, when the handler is invoked, before the returned reducer is
        // ever applied.
        delegate.watchTracker.trackAddWatchError(lodgingId, delegate.source, "map_view", throwable)
        return OnWatchChangeErrorReducer(delegate, WatchState.NOT_WATCHING, lodgingId)
    }
}
