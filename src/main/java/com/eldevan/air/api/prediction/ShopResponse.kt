/*
 * Models a shop result as one of three closed cases, success, error or no solutions; every case
 * carries optional tracking properties as raw JSON, and only success also carries solutions.
 */
package com.eldevan.air.api.prediction

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
@SealedClassSerializable
sealed class ShopResponse {
    /**
     * SerializedName fixes each JSON key, so renaming a Kotlin property here leaves the key it
     * reads and writes unchanged.
     */
    @SerializedClassName
    data class Success(
        @SerializedName("solutions")
        val solutions: Solutions,
        @SerializedName("trackingProperties")
        val trackingProperties: JsonElement?
    ) : ShopResponse()

    @SerializedClassName
    data class Error(@SerializedName("trackingProperties") val trackingProperties: JsonElement?) : ShopResponse()

    @SerializedClassName
    data class NoSolutions(@SerializedName("trackingProperties") val trackingProperties: JsonElement?) :
        ShopResponse()
}
