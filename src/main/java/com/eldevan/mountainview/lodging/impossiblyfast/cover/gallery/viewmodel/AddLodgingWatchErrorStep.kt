/*
 * Turns a failed add-watch call into a state update. Given the error, it returns a function of the
 * inner state. That function logs and tracks the failure, then puts the watch button back to not
 * watching.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel

import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryActivityViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.tracking.WatchException
import com.eldevan.mountainview.lodging.watch.model.WatchState

internal class AddLodgingWatchErrorStep(val delegate: CoverGalleryActivityViewModelDelegate, val lodgingId: String) : (Throwable) -> (InnerState) -> Any? {
    override fun invoke(e: Throwable): (InnerState) -> Any? {
        // Logging and tracking run only when the returned function is applied to a state, not when
        // invoke receives the error. A null watchViewModel stays null.
        return { innerState: InnerState ->
            delegate.logger.e(WatchException("Failed to add Watch from CoverGalleryActivity", e))
            delegate.watchTracker.trackAddWatchError(lodgingId, delegate.source, "cover_view", e)
            // Adding failed, so the button goes back to not watching
            delegate.asChange(innerState.copy(watchViewModel = innerState.watchViewModel?.copy(WatchState.NOT_WATCHING)))
        }
    }
}
