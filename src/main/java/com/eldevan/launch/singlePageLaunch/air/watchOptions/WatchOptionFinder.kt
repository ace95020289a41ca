/*
 * Finds the watch in a WatchList whose id equals watchId. It returns that watch in an Option, or
 * Option.none if there is no match; with duplicate ids, the earliest entry wins.
 */
package com.eldevan.launch.singlePageLaunch.air.watchOptions

import com.eldevan.air.models.watches.Watch
import com.eldevan.air.watches.WatchList
import com.eldevan.utils.Option

class WatchOptionFinder(private val watchId: Watch.Id): (WatchList) -> Option<Watch> {
    override fun invoke(list: WatchList): Option<Watch> {
        val found = list.watches.firstOrNull { watch -> watch.id == watchId }
        return if (found != null) Option(found) else Option.none
    }
}
