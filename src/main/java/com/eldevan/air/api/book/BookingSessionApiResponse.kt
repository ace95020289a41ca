/*
 * Models the booking session replies as one sealed type: Open and Check each wrap a
 * BookingSessionServiceState, and Close carries no data.
 */
package com.eldevan.air.api.book

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class BookingSessionApiResponse {

    /**
     * The property is named state but is read from and written to the "token" key.
     */
    @SerializedClassName
    data class Open(
        @SerializedName(value = "token")
        val state: BookingSessionServiceState
    ) : BookingSessionApiResponse()

    @SerializedClassName
    object Close : BookingSessionApiResponse()

    @SerializedClassName
    data class Check(
        @SerializedName(value = "token")
        val state: BookingSessionServiceState
    ) : BookingSessionApiResponse()
}
