/*
 * Sealed request body passed to SelfServeSessionApi.selfServeCancel, with one subtype for each
 * kind of cancel call.
 */
package com.eldevan.air.selfserve.api.cancel

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class SelfServeCancelRequest {

    @SerializedClassName
    data class OpenRequest(@SerializedName("itineraryId") val itineraryId: String): SelfServeCancelRequest()

    @SerializedClassName
    data class PerformRequest(@SerializedName("key") val key: String): SelfServeCancelRequest()

    @SerializedClassName
    data class PollCancellationQuote(@SerializedName("key") val key: String): SelfServeCancelRequest()

    @SerializedClassName
    data class ResultRequest(@SerializedName("key") val key: String): SelfServeCancelRequest()

}
