/*
 * Models the reply to a session status query: Success and Pending are field-less objects, and
 * Unknown holds raw JSON and lacks the @SerializedClassName annotation that both of its siblings
 * carry.
 */
package com.eldevan.payments.api.model

import com.google.gson.JsonElement
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.google.gson.annotations.SerializedName

data class OpenSessionStatusResponse(
    @SerializedName(value = "result")
    val result: Result,
) {
    @SealedClassSerializable
    @SerializedClassName
    sealed class Result {
        @SerializedClassName
        object Success : Result()

        @SerializedClassName
        object Pending : Result()

        data class Unknown(val value: JsonElement) : Result()
    }
}
