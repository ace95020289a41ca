package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds one shared instance of the rooms carousel lambda, created once when the object initialises
 * rather than per call.
 */
object `ComposableSingletons$RoomsCarouselKt` {
    /**
     * This property holds the composable lambda of the rooms carousel.
     */
    @Suppress("UndocumentedPublicProperty")
    @JvmField
    val lambda_1: ComposableLambda = composableLambdaInstance(
        1828229595, false, RoomsCarouselLambda1
    )
}
