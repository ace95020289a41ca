/*
 * Handles a failed add-watch request: it logs a WatchException that wraps the cause and reports an
 * add-watch error to the watch tracker. It then returns a WatchChangeErrorAction paired with
 * WatchState.NOT_WATCHING.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.tracking.WatchException
import com.eldevan.mountainview.lodging.watch.model.WatchState

class WatchErrorHandler(
    private val delegate: LodgingCoverViewModelDelegate,
    private val innerState: LodgingCoverViewModelDelegate.InnerState
) : (Throwable) -> WatchChangeErrorAction {

    override fun invoke(throwable: Throwable): WatchChangeErrorAction {
        delegate.logger.e(WatchException("Failed to add Watch from CoverPage", throwable))
        // The id comes from the inner state captured at construction, together with the delegate's
        // source and a fixed screen label.
        delegate.watchTracker.trackAddWatchError(
            innerState.id,
            delegate.source,
            "cover_view",
            throwable
        )
        // NOT_WATCHING is the state the action carries after the add failed.
        return WatchChangeErrorAction(delegate, WatchState.NOT_WATCHING)
    }
}
