/*
 * One-off events for a watched lodging, opening it or removing it, each carrying the watch
 * reference.
 */
package com.eldevan.launch.singlePageLaunch.lodging.watchOptions

import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference

sealed class Effect {

    data class SeeWatch(val reference: LodgingWatchReference) : Effect()
    data class RemoveWatch(val reference: LodgingWatchReference) : Effect()
}
