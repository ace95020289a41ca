/*
 * Display strings for the exercise screen, read from LatestPricingResponse.exerciseScreenCopy.
 */
package com.eldevan.air.pricefreeze.price

import com.google.gson.annotations.SerializedName

/**
 * Only the two cap fields may be null. Gson does not enforce non-null on the other three.
 */
data class ExerciseScreenApiCopy(
    @SerializedName("currentPrice") val currentPrice: String,
    @SerializedName("frozenPrice") val frozenPrice: String,
    @SerializedName("bannerText") val bannerText: String,
    @SerializedName("capHitText") val capHitText: String?,
    @SerializedName("priceToPayAfterCap") val priceToPayAfterCap: String?,
)
