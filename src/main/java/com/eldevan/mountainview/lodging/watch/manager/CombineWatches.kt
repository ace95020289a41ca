/*
 * Folds one Local or Server result into a WatchCombined accumulator, overwriting only the matching
 * slot, so the other source's last list stays in place for SelectCurrentWatches to choose from.
 */
package com.eldevan.mountainview.lodging.watch.manager

object CombineWatches :
    (LodgingWatchManagerImpl.WatchCombined, LodgingWatchManagerImpl.Watches) -> LodgingWatchManagerImpl.WatchCombined {
    override fun invoke(
        combined: LodgingWatchManagerImpl.WatchCombined,
        watches: LodgingWatchManagerImpl.Watches,
    ): LodgingWatchManagerImpl.WatchCombined =
        when (watches) {
            is LodgingWatchManagerImpl.Watches.Local ->
                combined.copy(local = watches.watchList)
            is LodgingWatchManagerImpl.Watches.Server ->
                combined.copy(server = watches.watchList)
        }
}
