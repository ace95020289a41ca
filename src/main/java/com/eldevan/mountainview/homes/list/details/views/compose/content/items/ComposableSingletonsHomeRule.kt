package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds one shared instance of the home rule lambda, created once when the object initialises
 * rather than per call.
 */
object `ComposableSingletons$HomeRuleKt` {
    /**
     * This property holds the composable lambda of the home rule item.
     */
    @Suppress("UndocumentedPublicProperty")
    @JvmField
    val lambda_1: ComposableLambda = composableLambdaInstance(
        52708151, false, HomeRuleLambda1
    )
}
