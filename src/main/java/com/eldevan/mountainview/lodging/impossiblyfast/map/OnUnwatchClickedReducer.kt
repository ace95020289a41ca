/*
 * Reducer for an unwatch tap: it only adds the lodging id to processingUnwatching to mark the
 * request pending, emitting no effect; OnUnwatchedStateReducer and OnWatchChangeErrorReducer
 * remove it again.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

class OnUnwatchClickedReducer(
    private val delegate: LodgingMapViewModelDelegate,
    private val lodgingId: String
) : Function1<LodgingMapViewModelDelegate.InnerState, Change<LodgingMapViewModelDelegate.InnerState, Effect>> {
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> = delegate.asChange(
        state.copy(processingUnwatching = state.processingUnwatching.plus(lodgingId))
    )
}
