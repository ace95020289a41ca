/*
 * Models two session responses: Open wraps a session state; Close is a data-free singleton.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class PostBookingSessionApiResponse {

    /**
     * The JSON key token holds a whole state object here, not a string.
     */
    @SerializedClassName
    data class Open(
        @SerializedName("token")
        val state: PostBookingSessionServiceState
    ) : PostBookingSessionApiResponse()

    @SerializedClassName
    object Close : PostBookingSessionApiResponse()
}
