package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.watch.model.WatchState

/**
 * Logs the failed add-watch, then returns an error change that puts this lodging at NOT_WATCHING.
 */
class WatchClickedErrorHandler(
        private val delegate: LodgingMapViewModelDelegate,
        private val lodgingId: String
) : (Throwable) -> Any {

    override fun invoke(throwable: Throwable): Any {
        delegate.watchTracker.trackAddWatchError(lodgingId, delegate.source, "map_view", throwable)
        return OnWatchChangeError(delegate, WatchState.NOT_WATCHING, lodgingId)
    }
}
