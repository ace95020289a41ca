/*
 * The screen state carries only the callback that requests a takeover again.
 */
package com.eldevan.air.search.prediction.takeover

data class State(
    val onScreenReady: () -> Unit
)
