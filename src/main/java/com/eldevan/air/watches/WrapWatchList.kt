/*
 * Wraps a plain list of watches in a WatchList.
 */
package com.eldevan.air.watches

import com.eldevan.air.models.watches.Watch

internal object WrapWatchList : (List<Watch>) -> WatchList {
    override fun invoke(list: List<Watch>): WatchList =
        WatchList(
            list
        )
}
