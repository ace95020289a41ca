package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds one shared instance of the copy-address content, created once when the object initialises
 * rather than per call.
 */
object `ComposableSingletons$HomeLocationKt` {
    /**
     * This property holds the content of the copy address button.
     */
    @Suppress("UndocumentedPublicProperty")
    @JvmField
    val lambda_1: ComposableLambda = composableLambdaInstance(
        -105292193, false, HomeLocationCopyButtonContent
    )
}
