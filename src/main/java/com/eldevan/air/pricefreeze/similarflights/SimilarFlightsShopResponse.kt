/*
 * Models a similar-flights shop reply as a sealed type with three cases: Success holding
 * solutions, NoAvailability with no data, or Unknown keeping raw JSON.
 */
package com.eldevan.air.pricefreeze.similarflights

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
@SealedClassSerializable
sealed class SimilarFlightsShopResponse {
    @SerializedClassName
    data class Success(
        @SerializedName("solutions")
        val solutions: Solutions,
    ) : SimilarFlightsShopResponse()
    @SerializedClassName
    object NoAvailability : SimilarFlightsShopResponse()

    data class Unknown(val value: JsonElement) : SimilarFlightsShopResponse()
}
