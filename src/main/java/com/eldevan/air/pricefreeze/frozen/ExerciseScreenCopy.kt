/*
 * Strings for the exercise screen; the cap-hit text and post-cap price may be null.
 */
package com.eldevan.air.pricefreeze.frozen

data class ExerciseScreenCopy(
    val currentPrice: String,
    val frozenPrice: String,
    val bannerText: String,
    val capHitText: String?,
    val priceToPayAfterCap: String?
)
