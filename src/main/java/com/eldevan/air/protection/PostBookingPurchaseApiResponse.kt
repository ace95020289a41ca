/*
 * Responses from the purchase endpoint. Poll wraps a Polling value whose payload type is
 * PurchaseResponseBody. Schedule is a singleton object with no fields, so it carries nothing
 * beyond which variant it is.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Polling
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
@SealedClassSerializable
sealed class PostBookingPurchaseApiResponse {

    @SerializedClassName
    data class Poll(
        @SerializedName("body") val body: Polling<PurchaseResponseBody>
    ) : PostBookingPurchaseApiResponse()

    @SerializedClassName
    object Schedule : PostBookingPurchaseApiResponse()
}
