/*
 * Maps each emitted LodgingWatches value to a WatchesStateUpdate reducer bound to the shared
 * delegate, for later application to the inner state.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

class WatchesChangeMapper(
    private val delegate: LodgingMapViewModelDelegate,
) : (LodgingWatches) -> (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    /**
     * A new reducer is built per emission, and each one captures that emission's watches.
     */
    override fun invoke(watches: LodgingWatches): (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> =
        WatchesStateUpdate(delegate, watches)
}
