/*
 * Models a similar-flights shop result as one of three cases: Success wrapping Solutions, the
 * NoAvailability singleton, or Unknown.
 */
package com.eldevan.air.pricefreeze.frozen

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@Keep
@SealedClassSerializable
@SerializedClassName
sealed class ApiSimilarFlightsShopResponse {
    @Keep
    @SerializedClassName
    data class Success(
        @SerializedName("solutions")
        val solutions: Solutions
    ) : ApiSimilarFlightsShopResponse()

    /**
     * Singleton case with no payload.
     */
    @Keep
    @SerializedClassName
    object NoAvailability : ApiSimilarFlightsShopResponse()

    @Keep
    data class Unknown(val value: JsonElement) : ApiSimilarFlightsShopResponse()
}
