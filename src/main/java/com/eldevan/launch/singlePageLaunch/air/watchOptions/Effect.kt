package com.eldevan.launch.singlePageLaunch.air.watchOptions

import com.eldevan.air.models.watches.Watch

/**
 * One-off events for the watch options sheet, each carrying its watch: removal failed, removed,
 * stop watching and see prediction.
 */
sealed class Effect {
    data class WatchRemovalFailed(val watch: Watch) : Effect()
    data class WatchRemoved(val watch: Watch) : Effect()
    data class StopWatching(val watch: Watch) : Effect()
    data class SeePrediction(val watch: Watch) : Effect()
}
