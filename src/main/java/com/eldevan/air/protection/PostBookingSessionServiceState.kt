/*
 * Models the outcome of a session request: Valid carries the session token, Invalid a code and an
 * optional message, so callers must branch on the subtype before reading either field.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class PostBookingSessionServiceState {

    @SerializedClassName
    data class Valid(
        @SerializedName("token")
        val token: String
    ) : PostBookingSessionServiceState()

    @SerializedClassName
    data class Invalid(
        @SerializedName("code")
        val code: SessionServiceCode,
        @SerializedName("message")
        val message: String?
    ) : PostBookingSessionServiceState()
}
