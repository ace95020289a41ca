/*
 * Turns the LodgingWatches result of an unwatch call into an UnwatchLodgingWatches action built
 * from the delegate.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

class UnwatchResultHandler(
    private val delegate: LodgingCoverViewModelDelegate
) : (LodgingWatches) -> UnwatchLodgingWatches {

    override fun invoke(watches: LodgingWatches) = UnwatchLodgingWatches(delegate)
}
