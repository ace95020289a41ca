package com.eldevan.mountainview.composable

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$TopAppBarKt` {

    @JvmField
    val lambda_1: ComposableLambdaImpl =
        composableLambdaInstance(1080703272, `ComposableSingletons$TopAppBarKt$1`.INSTANCE, false)
}
