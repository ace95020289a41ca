/*
 * Wraps HeaderPriceCard(state) as a composable function object that holds the prediction state it
 * renders.
 */
package com.eldevan.air.search.prediction

import androidx.compose.runtime.Composable

private class HeaderPriceCardRestart(private val state: State.Prediction) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HeaderPriceCard(state)
    }
}
