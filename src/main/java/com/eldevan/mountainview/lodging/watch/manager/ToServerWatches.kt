/*
 * Wraps a watches container as the Server variant, so CombineWatches stores it in the server slot,
 * which SelectCurrentWatches prefers.
 */
package com.eldevan.mountainview.lodging.watch.manager

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

object ToServerWatches : (LodgingWatches) -> LodgingWatchManagerImpl.Watches {
    override fun invoke(watches: LodgingWatches): LodgingWatchManagerImpl.Watches =
        LodgingWatchManagerImpl.Watches.Server(
            watchList = watches,
        )
}
