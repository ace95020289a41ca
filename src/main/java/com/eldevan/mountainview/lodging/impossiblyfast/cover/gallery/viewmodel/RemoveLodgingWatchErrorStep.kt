/*
 * Turns a failed remove-watch call into a state update. Given the error, it returns a function of
 * the inner state. That function logs and tracks the failure, then puts the watch button back to
 * watching.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel

import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel.CoverGalleryActivityViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.tracking.WatchException
import com.eldevan.mountainview.lodging.watch.model.WatchState

internal class RemoveLodgingWatchErrorStep(val delegate: CoverGalleryActivityViewModelDelegate, val lodgingId: String) : (Throwable) -> (InnerState) -> Any? {
    override fun invoke(e: Throwable): (InnerState) -> Any? {
        // Logging and tracking run only when the returned function is applied to a state. A null
        // watchViewModel stays null.
        return { innerState: InnerState ->
            delegate.logger.e(WatchException("Failed to remove Watch from CoverGalleryActivity", e))
            delegate.watchTracker.trackRemoveWatchError(lodgingId, delegate.source, "cover_view", e)
            // Removing failed, so the button goes back to watching
            delegate.asChange(innerState.copy(watchViewModel = innerState.watchViewModel?.copy(WatchState.WATCHING)))
        }
    }
}
