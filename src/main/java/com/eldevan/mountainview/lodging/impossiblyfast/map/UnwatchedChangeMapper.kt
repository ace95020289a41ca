/*
 * Maps a successful watch removal result to an OnUnwatchedStateReducer for the lodging id fixed at
 * construction, bound to the shared delegate.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

class UnwatchedChangeMapper(
    private val delegate: LodgingMapViewModelDelegate,
    private val lodgingId: String,
) : (LodgingWatches) -> (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    /**
     * The LodgingWatches result is not used; only the stored lodgingId reaches the reducer.
     */
    override fun invoke(it: LodgingWatches): (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> =
        OnUnwatchedStateReducer(delegate, lodgingId)
}
