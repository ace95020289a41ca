/*
 * Holds one composable lambda, created once when the object is first used, so every caller reuses
 * the same instance.
 */
package com.eldevan.launch.singlePageLaunch.compose

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$WalletPillKt` {
    /**
     * Passing false creates it untracked, because the wrapped lambda body is a fixed singleton
     * that never changes.
     */
    @JvmField
    val lambda_1: ComposableLambdaImpl =
        composableLambdaInstance(1690574077, false, `ComposableSingletons$WalletPillKt$1`.INSTANCE)
}
