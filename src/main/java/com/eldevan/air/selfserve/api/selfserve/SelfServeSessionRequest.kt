package com.eldevan.air.selfserve.api.selfserve

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * Like the cancel requests: a session is checked for an itinerary and closed by its key.
 */
@SealedClassSerializable
sealed class SelfServeSessionRequest {

    @SerializedClassName
    data class Check(@SerializedName("itineraryId") val itineraryId: String) : SelfServeSessionRequest()

    @SerializedClassName
    data class Close(@SerializedName("key") val key: String) : SelfServeSessionRequest()

}
