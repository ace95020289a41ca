/*
 * Wraps three content blocks for the redesigned prediction screen in shared composable lambda
 * instances: the subtitle list item, a spacing-and-divider block and the view-flights button
 * label. Each is created once, when the object is first accessed.
 */
package com.eldevan.air.search.prediction.redesign

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.eldevan.compose.style.HdsStyle

/**
 * Content that runs inside a BoxScope: SpacingHSpecs with 400 first, then a divider in the subtle
 * border color.
 */
private val RedesignPredictionScreenLambda2: @Composable BoxScope.() -> Unit = {
    SpacingHSpecs(400)
    DividerSpecs(dividerColor = HdsStyle.Color.BorderSubtle)
}

internal object ComposableSingletonsRedesignPredictionScreenKt {
    val lambda1: ComposableLambda = composableLambdaInstance(1182926693, false, predictionSubtitleItem)
    val lambda2: ComposableLambda = composableLambdaInstance(1140903762, false, RedesignPredictionScreenLambda2)
    val lambda3: ComposableLambda = composableLambdaInstance(1716235186, false, viewFlightsButtonText)
}
