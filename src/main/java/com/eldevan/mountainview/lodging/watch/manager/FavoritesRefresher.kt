/*
 * Expands each watch into one FavoritesItem per lodging id and passes the flattened list to the
 * manager's favorites cache refresh. A watch with two ids yields two items sharing its start and
 * end days.
 */
package com.eldevan.mountainview.lodging.watch.manager

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import org.joda.time.LocalDateTime

class FavoritesRefresher(private val manager: LodgingWatchManagerImpl) : (LodgingWatches) -> Unit {
    override fun invoke(watches: LodgingWatches) {
        manager.favoritesCacheManager.refresh(ArrayList(watches.watches.flatMap { watch ->
            watch.lodgingIds.map {
                FavoritesItem(
                    it,
                    watch.dateRange.startDay,
                    watch.dateRange.endDay,
                    LocalDateTime().minusYears(1),
                    null
                )
            }
        }))
    }
}
