/*
 * Builds a reducer for a successful automatic watch: it leaves the inner state as it is and
 * attaches a WatchStatusChange effect that marks the delegate's lodging as watched, using the
 * autowatch type.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsView.Effect
import com.eldevan.mountainview.lodging.details.viewmodel.LodgingDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.mountainview.mvi.base.Change

private class AutowatchEnabledChange(private val delegate: LodgingDetailsViewModelDelegate) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        return delegate.withEffects(innerState, Effect.WatchStatusChange(delegate.lodgingId, true, WatchType.autowatch))
    }

}

/**
 * Callers get the private class only through the LodgingDetailsReducer type.
 */
internal fun autowatchSuccessReducer(delegate: LodgingDetailsViewModelDelegate): LodgingDetailsReducer = AutowatchEnabledChange(delegate)
