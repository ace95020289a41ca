/*
 * Does the same as ToServerWatches, wrapping the container as the Server variant that
 * CombineWatches stores in the server slot.
 */
package com.eldevan.mountainview.lodging.watch.manager

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

object ToServerWatchesCopy : (LodgingWatches) -> LodgingWatchManagerImpl.Watches {
    override fun invoke(watches: LodgingWatches): LodgingWatchManagerImpl.Watches =
        LodgingWatchManagerImpl.Watches.Server(
            watchList = watches,
        )
}
