package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Both lambdas are created once when the object initialises. Each has its own fixed key, so the
 * two stay distinct and are not rebuilt.
 */
object `ComposableSingletons$AmenitiesCarouselKt` {
    /**
     * This property holds the first composable lambda of the amenities carousel.
     */
    @Suppress("UndocumentedPublicProperty")
    @JvmField
    val lambda_1: ComposableLambda = composableLambdaInstance(
        748852239, false, AmenitiesCarouselLambda1
    )

    /**
     * This property holds the content of the amenities view all button.
     */
    @Suppress("UndocumentedPublicProperty")
    @JvmField
    val lambda_2: ComposableLambda =
        composableLambdaInstance(
            1789907585, false, AmenitiesCarouselViewAllText
        )
}
