/*
 * Holds one shared composable lambda, created once and kept in a static field, so each use reuses
 * the same instance and its body draws nothing.
 */
package com.eldevan.payment.compose.views.cvvcompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$CvvComposeViewKt` {
    @JvmField
    val `lambda-1` = composableLambdaInstance(
        key = 1460445360,
        tracked = false,
        block = { composer: Composer, changed: Int ->
            // Skips recomposition when the inputs are unchanged
            if ((changed and 11) == 2 && composer.skipping) {
                // For example, changed = 6 gives 6 and 11 = 2, so the group is skipped; changed =
                // 3 gives 3, so it is not.
                composer.skipToGroupEnd()
            }
        }
    )
}
