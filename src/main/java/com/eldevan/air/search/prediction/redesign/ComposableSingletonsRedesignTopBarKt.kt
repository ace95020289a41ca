/*
 * Wraps the top bar's back, share and filters icons as shared composable lambda instances, created
 * once when the object is first accessed and then reused.
 */
package com.eldevan.air.search.prediction.redesign

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsRedesignTopBarKt {
    val lambda1: ComposableLambda = composableLambdaInstance(1569864730, false, topBarBackIcon)
    val lambda2: ComposableLambda = composableLambdaInstance(446024636, false, topBarShareIcon)
    val lambda3: ComposableLambda = composableLambdaInstance(-803952759, false, topBarFiltersIcon)
}
