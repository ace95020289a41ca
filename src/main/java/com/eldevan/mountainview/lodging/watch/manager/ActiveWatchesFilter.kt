/*
 * Returns a copy of the watches holding only those starting today or later with non-empty
 * metadata.
 */
package com.eldevan.mountainview.lodging.watch.manager

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import org.joda.time.LocalDate

object ActiveWatchesFilter : (LodgingWatches) -> LodgingWatches {
    override fun invoke(watches: LodgingWatches): LodgingWatches =
        watches.copy(watches.watches.filter {
            // LocalDate() is today, so a watch starting today passes; null metadata fails the ==
            // true test.
            !it.dateRange.startDay.isBefore(LocalDate())
                    && it.metadata?.isNotEmpty() == true
        })
}
