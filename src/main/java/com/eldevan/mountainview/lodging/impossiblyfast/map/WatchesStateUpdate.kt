/*
 * Reducer that replaces allWatches in the inner state with the watch list carried by the given
 * LodgingWatches, then wraps the copy with the delegate's asChange.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.mvi.base.Change

internal class WatchesStateUpdate(
    private val delegate: LodgingMapViewModelDelegate,
    private val watches: LodgingWatches
) : (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    /**
     * Earlier watches are replaced as a whole, not merged.
     */
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> =
        delegate.asChange(
            state.copy(
                allWatches = watches.watches
            )
        )
}
