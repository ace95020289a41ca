/*
 * Holds one composable lambda instance, created once under a fixed key, whose body draws nothing.
 */
package com.eldevan.mountainview.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambda singleton for AppLinksActivity.
object ComposableSingletonsAppLinksActivity {

    @JvmField
    val lambda_1: ComposableLambda = composableLambdaInstance(1246720413, false) { _: Composer?, _: Int -> }
}
