/*
 * Turns the switch's new value into state.watch() when on and state.stopWatching() when off.
 */
package com.eldevan.air.search.prediction

internal class HeaderPriceCardWatchToggle(private val state: State.Prediction) : (Boolean) -> Unit {
    override fun invoke(watch: Boolean) {
        if (watch) state.watch() else state.stopWatching()
    }
}
