/*
 * Reducer for a watch tap: it appends the lodging id to processingWatching to mark the request
 * pending, with no effect; OnWatchChangeErrorReducer removes it again when the fallback is
 * NOT_WATCHING.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

class OnWatchClickedReducer(
    private val delegate: LodgingMapViewModelDelegate,
    private val lodgingId: String
) : Function1<LodgingMapViewModelDelegate.InnerState, Change<LodgingMapViewModelDelegate.InnerState, Effect>> {
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> =
        delegate.asChange(
            state.copy(processingWatching = state.processingWatching.plus(lodgingId))
        )
}
