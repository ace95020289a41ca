/*
 * Picks the current watches from a combined pair, preferring the server list and falling back to
 * the local one, and yields Option.none when neither slot is set.
 */
package com.eldevan.mountainview.lodging.watch.manager

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.utils.Option

object SelectCurrentWatches : (LodgingWatchManagerImpl.WatchCombined) -> Option<LodgingWatches> {
    override fun invoke(combined: LodgingWatchManagerImpl.WatchCombined): Option<LodgingWatches> {
        val current = combined.server ?: combined.local
        return if (current != null) Option(current) else Option.none
    }
}
