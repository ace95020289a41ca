package com.eldevan.mountainview.lodging.watch.manager

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import org.joda.time.LocalDate

/**
 * Keeps only the watch groups whose stay has not ended yet; a stay ending today still counts as
 * active.
 */
fun LodgingWatches.removePastWatches(): LodgingWatches {
    val today = LocalDate.now()
    return copy(watches = watches.filter { !it.dateRange.endDay.isBefore(today) })
}
