/*
 * Turns the LodgingWatches result of a watch call into a WatchLodgingWatches action that carries
 * both the delegate and that result.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

class WatchResultHandler(
    private val delegate: LodgingCoverViewModelDelegate
) : (LodgingWatches) -> WatchLodgingWatches {

    override fun invoke(watches: LodgingWatches) = WatchLodgingWatches(delegate, watches)
}
