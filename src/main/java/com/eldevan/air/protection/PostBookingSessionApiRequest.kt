/*
 * Models the three post-booking session request bodies as a sealed hierarchy marked for
 * sealed-class JSON handling; each variant holds one Gson-named string.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class PostBookingSessionApiRequest {

    @SerializedClassName
    data class Open(
        @SerializedName("itineraryId")
        val itineraryId: String
    ) : PostBookingSessionApiRequest()

    @SerializedClassName
    data class OpenExternalBooking(
        @SerializedName("userId")
        val userId: String,
    ) : PostBookingSessionApiRequest()

    /**
     * Close sends back a token string rather than an itinerary or user id.
     */
    @SerializedClassName
    data class Close(
        @SerializedName("token")
        val token: String
    ) : PostBookingSessionApiRequest()
}
