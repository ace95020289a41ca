package com.eldevan.launch.singlePageLaunch.air.watchOptions

/**
 * Two optional callbacks, one to stop watching and one to see the prediction, which each state
 * supplies or leaves null.
 */
internal interface BaseState {
    val stopWatching: (() -> Unit)?
    val seePrediction: (() -> Unit)?
}
