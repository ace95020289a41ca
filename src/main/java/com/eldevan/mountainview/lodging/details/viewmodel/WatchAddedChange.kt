/*
 * Builds a reducer for a successful manual watch: it emits a WatchStatusChange effect with the
 * delegate's lodging ID, true and the organic watch type, and leaves the inner state as received.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView.Effect
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.mountainview.mvi.base.Change

private class WatchAddedChange(private val delegate: LodgingDetailsViewModelDelegate) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        // The only difference from the autowatch success reducer is the WatchType passed.
        return delegate.withEffects(innerState, Effect.WatchStatusChange(delegate.lodgingId, true, WatchType.organic))
    }

}

internal fun watchSuccessReducer(delegate: LodgingDetailsViewModelDelegate): LodgingDetailsReducer = WatchAddedChange(delegate)
