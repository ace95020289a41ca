/*
 * Maps a successful watch result to an OnWatchClickedStateUpdate reducer for the lodging id fixed
 * at construction, bound to the shared delegate.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

class WatchedChangeMapper(
    private val delegate: LodgingMapViewModelDelegate,
    private val lodgingId: String,
) : (LodgingWatches) -> (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    /**
     * Unlike UnwatchedChangeMapper, this mapper forwards the LodgingWatches result to the reducer
     * along with the lodging id.
     */
    override fun invoke(lodgingWatches: LodgingWatches): (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> =
        OnWatchClickedStateUpdate(delegate, lodgingId, lodgingWatches)
}
