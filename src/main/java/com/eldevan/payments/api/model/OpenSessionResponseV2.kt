/*
 * Models the reply to opening a payment session: a single result field holding one variant of the
 * sealed Result, with each JSON key pinned by Gson @SerializedName.
 */
package com.eldevan.payments.api.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

data class OpenSessionResponseV2(
    @SerializedName(value = "result")
    val result: Result,
) {
    @SerializedClassName
    @SealedClassSerializable
    sealed class Result {
        @SerializedClassName
        data class ActionRequired(
            @SerializedName(value = "sessionId")
            val sessionId: SessionId,
            @SerializedName(value = "action")
            val action: JsonElement,
        ) : Result()

        @SerializedClassName
        data class Success(
            @SerializedName(value = "sessionId")
            val sessionId: SessionId,
            @SerializedName(value = "details")
            val details: JsonElement?,
        ) : Result()

        data class Unknown(val value: JsonElement) : Result()
    }
}
