package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds one shared instance of the see-all content, created once when the object initialises
 * rather than on every call.
 */
object `ComposableSingletons$AboutHomeKt` {
    /**
     * This property holds the content of the about home see all button.
     */
    @Suppress("UndocumentedPublicProperty")
    @JvmField
    val lambda_1: ComposableLambda = composableLambdaInstance(
        638411627, false, AboutHomeSeeAllText
    )
}
