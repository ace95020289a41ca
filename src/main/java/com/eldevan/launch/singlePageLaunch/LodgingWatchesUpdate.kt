/*
 * Stores the watches list from a LodgingWatches value on the state and, in the same change, emits
 * a LodgingPriceFreezesLoaded effect carrying its trackable part.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.mvi.base.Change

class LodgingWatchesUpdate(
    val delegate: SinglePageViewModelDelegate,
    val lodgingWatches: LodgingWatches,
) : (SinglePageViewModelDelegate.InnerState) -> Change<SinglePageViewModelDelegate.InnerState, Effect> {

    override fun invoke(state: SinglePageViewModelDelegate.InnerState): Change<SinglePageViewModelDelegate.InnerState, Effect> {
        val watches = lodgingWatches
        // withEffects returns the new state and the effect as one change.
        return delegate.withEffects(
            state.copy(lodgingWatches = watches.watches),
            Effect.LodgingPriceFreezesLoaded(watches.trackable),
        )
    }
}
