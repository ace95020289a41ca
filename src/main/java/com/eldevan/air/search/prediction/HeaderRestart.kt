/*
 * Wraps Header(activity, state) as a composable function object, keeping the activity and
 * prediction state it passes along.
 */
package com.eldevan.air.search.prediction

import androidx.compose.runtime.Composable

private class HeaderRestart(private val activity: PredictionActivity, private val state: State.Prediction) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Header(activity, state)
    }
}
