/*
 * Builds a reducer for a failed automatic watch: it logs the error through the delegate's logger
 * and rolls the watch state back to NOT_WATCHING, emitting no effect.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView.Effect
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.tracking.WatchException
import com.eldevan.mountainview.mvi.base.Change

private class AutowatchFailedChange(private val delegate: LodgingDetailsViewModelDelegate,
                                    private val exception: Throwable) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(it: InnerState): Change<InnerState, Effect> {
        // The cause is wrapped in a WatchException, so the logged error keeps the original
        // throwable next to a message naming the cover page.
        delegate.logger.e(WatchException("Failed to add autoWatch from Cover Page", exception))
        return delegate.asChange(it.copy(lodgingWatchInnerState = it.lodgingWatchInnerState.copy(watchState = LodgingWatchInnerState.WatchState.NOT_WATCHING)))
    }
}

internal fun autowatchErrorReducer(delegate: LodgingDetailsViewModelDelegate, exception: Throwable): LodgingDetailsReducer =
        AutowatchFailedChange(delegate, exception)
