/*
 * Models every outcome of an exchange prediction as a closed set of cases, so a when over them is
 * exhaustive. Success carries solutions and NoSolutions carries none, both with optional tracking
 * data. Failed and Error carry nothing, and Unknown keeps a raw JSON element.
 */
package com.eldevan.air.selfserve.api.exchange

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class ExchangePredictionResponse {

    @SerializedClassName
    data class Success(
        @SerializedName("solutions")
        val solutions: Solutions,
        @SerializedName("trackingProperties")
        val trackingProperties: JsonObject?
    ) : ExchangePredictionResponse()

    @SerializedClassName
    data class NoSolutions(
        @SerializedName("trackingProperties")
        val trackingProperties: JsonObject?
    ) : ExchangePredictionResponse()

    @SerializedClassName
    object Failed : ExchangePredictionResponse()

    @SerializedClassName
    object Error : ExchangePredictionResponse()

    /**
     * Unlike the other cases, this one has no class-name annotation and holds the untouched
     * JsonElement.
     */
    data class Unknown(val value: JsonElement): ExchangePredictionResponse()

}
