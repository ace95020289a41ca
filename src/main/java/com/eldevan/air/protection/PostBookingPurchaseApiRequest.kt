/*
 * Request bodies for the purchase endpoint, with Gson field names set by SerializedName. Schedule
 * carries the token, the chosen ancillaries, a payment id and external booking info, which may be
 * null. Poll carries only the token, which is the only value the two variants have in common.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
@SealedClassSerializable
sealed class PostBookingPurchaseApiRequest {
    @SerializedClassName
    data class Schedule(
        @SerializedName("token") val token: String,
        @SerializedName("chosenAncillaries") val chosenAncillaries: ChosenAncillaries,
        @SerializedName("paymentId") val paymentId: String,
        @SerializedName("externalBookingInfo") val externalBookingInfo: ExternalBookingInfo?
    ) : PostBookingPurchaseApiRequest()

    @SerializedClassName
    data class Poll(
        @SerializedName("token") val token: String
    ) : PostBookingPurchaseApiRequest()
}
