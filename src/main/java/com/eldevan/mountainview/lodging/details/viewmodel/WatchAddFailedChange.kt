/*
 * Builds a reducer for a failed manual watch request: it logs the failure and reverts the watch
 * state to NOT_WATCHING without emitting any effect.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView.Effect
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.tracking.WatchException
import com.eldevan.mountainview.mvi.base.Change

private class WatchAddFailedChange(private val delegate: LodgingDetailsViewModelDelegate,
                                   private val exception: Throwable) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(it: InnerState): Change<InnerState, Effect> {
        delegate.logger.e(WatchException("Failed to add Watch from CoverPage", exception))
        // Only watchState is replaced; the rest of the watch inner state and the outer state are
        // copied over, and no WatchStatusChange effect is emitted on this path.
        return delegate.asChange(it.copy(lodgingWatchInnerState = it.lodgingWatchInnerState.copy(watchState = LodgingWatchInnerState.WatchState.NOT_WATCHING)))
    }

}

internal fun watchErrorReducer(delegate: LodgingDetailsViewModelDelegate, exception: Throwable): LodgingDetailsReducer =
        WatchAddFailedChange(delegate, exception)
