/*
 * Models a booking session service response as one of two JSON-serializable outcomes: Valid,
 * carrying a token, or Invalid, carrying a SessionServiceCode and a message that may be null.
 */
package com.eldevan.air.api.book

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class BookingSessionServiceState {

    @SerializedClassName
    data class Valid(
        @SerializedName("token") val token: String,
    ) : BookingSessionServiceState()

    @SerializedClassName
    data class Invalid(
        @SerializedName("code") val code: SessionServiceCode,
        @SerializedName("message") val message: String?,
    ) : BookingSessionServiceState()
}
