/*
 * A predicate that is true only when the Regions value holds at least one region.
 */
package com.eldevan.mountainview.air.watches

import com.eldevan.mountainview.models.region.Regions

object WatchesNonEmptyFilter : (Regions) -> Boolean {
    override fun invoke(watches: Regions): Boolean = watches.regions.isNotEmpty()
}
