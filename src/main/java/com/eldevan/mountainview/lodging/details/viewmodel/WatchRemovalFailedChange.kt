/*
 * Builds a reducer for a failed unwatch request: it logs the error and restores the watch state to
 * WATCHING, the opposite of what the add-failure reducers do.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView.Effect
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.tracking.WatchException
import com.eldevan.mountainview.mvi.base.Change

private class WatchRemovalFailedChange(private val delegate: LodgingDetailsViewModelDelegate,
                                       private val exception: Throwable) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(it: InnerState): Change<InnerState, Effect> {
        delegate.logger.e(WatchException("Failed to remove Watch from CoverPage", exception))
        // Restoring WATCHING keeps the shown state in step with the watch that could not be
        // removed, and no effect is emitted.
        return delegate.asChange(it.copy(lodgingWatchInnerState = it.lodgingWatchInnerState.copy(watchState = LodgingWatchInnerState.WatchState.WATCHING)))
    }

}

internal fun unWatchErrorReducer(delegate: LodgingDetailsViewModelDelegate, exception: Throwable): LodgingDetailsReducer =
        WatchRemovalFailedChange(delegate, exception)
