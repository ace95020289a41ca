/*
 * Holds the timeline close icon as one shared composable lambda instance, built once and then
 * reused.
 */
package com.eldevan.air.search.prediction.redesign

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsPredictionTimelineScreenKt {
    val lambda1: ComposableLambda = composableLambdaInstance(-881874287, false, timelineCloseIcon)
}
