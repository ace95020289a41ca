/*
 * Models the three booking session calls as one sealed type: Open carries no fields, while Check
 * and Close each send a token string under the "token" key.
 */
package com.eldevan.air.api.book

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class BookingSessionApiRequest {

    @SerializedClassName
    object Open : BookingSessionApiRequest()

    @SerializedClassName
    data class Check(
        @SerializedName(value = "token")
        val token: String
    ) : BookingSessionApiRequest()

    @SerializedClassName
    data class Close(
        @SerializedName(value = "token")
        val token: String
    ) : BookingSessionApiRequest()
}
