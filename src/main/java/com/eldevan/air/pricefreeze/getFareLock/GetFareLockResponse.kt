/*
 * Models the result of fetching a fare lock as a sealed type. Success wraps the AppFareLock read
 * from the fareLock JSON field, Failure carries no data, and Unknown keeps the raw JSON.
 */
package com.eldevan.air.pricefreeze.getFareLock

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.air.pricefreeze.AppFareLock
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class GetFareLockResponse {

    @SerializedClassName
    data class Success(@SerializedName("fareLock") val fareLock: AppFareLock) : GetFareLockResponse()

    @SerializedClassName
    object Failure : GetFareLockResponse()

    // Holds the raw JSON of a response type that is not recognised
    data class Unknown(val value: JsonElement) : GetFareLockResponse()

}
