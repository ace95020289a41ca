/*
 * Models the three requests about an alert: activate one under a watch type, deactivate one, or
 * replace one key with another. Each names its target through an AlertKey.
 */
package com.eldevan.mountainview.models.alerts

import com.google.gson.JsonElement
import com.eldevan.air.api.AppPassengers
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * Activate and Replace both carry attribution properties as raw JSON and nullable passengers,
 * while Deactivate needs only the key.
 */
@SealedClassSerializable
@SerializedClassName
sealed class AlertRequest {
    /**
     * Used to activate an alert.
     */
    @SerializedClassName
    data class Activate(
        val alertKey: AlertKey,
        val attributionProperties: JsonElement,
        val passengers: AppPassengers?,
        val watchType: WatchType
    ) : AlertRequest()

    /**
     * Used to deactivate an alert.
     */
    @SerializedClassName
    data class Deactivate(
        val alertKey: AlertKey
    ) : AlertRequest()


    /**
     * Used to replace an alert.
     */
    @SerializedClassName
    data class Replace(
        val from: AlertKey,
        val to: AlertKey,
        val attributionProperties: JsonElement,
        val passengers: AppPassengers?,
    ) : AlertRequest()
}
