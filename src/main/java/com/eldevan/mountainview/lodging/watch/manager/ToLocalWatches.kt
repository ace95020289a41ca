/*
 * Wraps a watches container as the Local variant, so CombineWatches stores it in the local slot of
 * the combined value.
 */
package com.eldevan.mountainview.lodging.watch.manager

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

object ToLocalWatches : (LodgingWatches) -> LodgingWatchManagerImpl.Watches {
    override fun invoke(watches: LodgingWatches): LodgingWatchManagerImpl.Watches =
        LodgingWatchManagerImpl.Watches.Local(
            watchList = watches,
        )
}
