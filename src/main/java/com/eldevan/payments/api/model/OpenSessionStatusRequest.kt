/*
 * Describes a status query for a session that is already open: the SessionId plus one sealed
 * Parameters variant whose fields depend on the payment route. Every variant carries
 * @SerializedClassName, and, unlike the response models, there is no Unknown case.
 */
package com.eldevan.payments.api.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

data class OpenSessionStatusRequest(
    @SerializedName(value = "sessionId")
    val sessionId: SessionId,
    @SerializedName(value = "parameters")
    val parameters: Parameters,
) {
    @SealedClassSerializable
    @SerializedClassName
    sealed class Parameters {
        @SerializedClassName
        data class SpreedlyCardParameters(
            @SerializedName(value = "scaAuthenticationToken")
            val scaAuthenticationToken: String?,
        ) : Parameters()

        @SerializedClassName
        data class AdyenApmParameters(
            @SerializedName(value = "redirectDetails")
            val redirectDetails: JsonElement,
            @SerializedName(value = "paymentData")
            val paymentData: String?,
        ) : Parameters()
    }
}
