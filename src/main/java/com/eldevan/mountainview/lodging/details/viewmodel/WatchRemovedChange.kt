/*
 * Builds a reducer for a successful unwatch: it emits a WatchStatusChange effect with the
 * delegate's lodging ID, false and the organic type, and leaves the inner state unchanged.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView.Effect
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.mountainview.mvi.base.Change

private class WatchRemovedChange(private val delegate: LodgingDetailsViewModelDelegate) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        // The false flag is what separates this effect from the one built by the watch-added
        // reducer.
        return delegate.withEffects(innerState, Effect.WatchStatusChange(delegate.lodgingId, false, WatchType.organic))
    }

}

internal fun unWatchSuccessReducer(delegate: LodgingDetailsViewModelDelegate): LodgingDetailsReducer = WatchRemovedChange(delegate)
