/*
 * Wraps each of the five file-level composable lambdas in a single shared ComposableLambda
 * instance. Callers then reuse that one object instead of passing the raw lambda.
 */
@file:OptIn(ComposeCompilerApi::class)

package com.eldevan.mountainview.settings.past_trips

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$PastTripsScreenKt` {
    @JvmField
    val lambda_1 = composableLambdaInstance(-1020995167, false, pastTripsSectionHeader)

    @JvmField
    val lambda_2 = composableLambdaInstance(529737048, false, canceledTripsSectionHeader)

    @JvmField
    val lambda_3 = composableLambdaInstance(-2111796941, false, pastTripsTitle)

    @JvmField
    val lambda_4 = composableLambdaInstance(-1408442543, false, backArrowIcon)

    @JvmField
    val lambda_5 = composableLambdaInstance(1366976047, false, lookForATripLabel)
}
