/*
 * Holds one shared composable lambda, created once, that emits no content and only skips its group
 * when the composer allows skipping.
 */
package com.eldevan.air.search.confirmation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared, non-capturing composable lambda used by SegmentCard.
object `ComposableSingletons$SegmentCardKt` {
    @JvmField
    val lambda_1: ComposableLambda = composableLambdaInstance(
        -1332698378,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Reached only when the masked change flags equal 2 and the composer is skipping.
            composer.skipToGroupEnd()
        }
    }
}
