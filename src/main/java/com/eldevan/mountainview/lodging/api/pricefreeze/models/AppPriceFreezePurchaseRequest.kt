/*
 * Defines the two price freeze purchase requests as a closed sealed hierarchy: ScheduleProduct
 * sends a token, an opaque request and a payment, all as plain strings, and Poll sends the token
 * alone.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.models

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class AppPriceFreezePurchaseRequest {
    @SerializedClassName
    data class ScheduleProduct(
        @SerializedName("token")
        val token: String,
        @SerializedName("opaqueRequest")
        val opaqueRequest: String,
        @SerializedName("payment")
        val payment: String
    ) : AppPriceFreezePurchaseRequest()

    /**
     * Carries no payload but the token, unlike ScheduleProduct.
     */
    @SerializedClassName
    data class Poll(
        @SerializedName("token")
        val token: String
    ) : AppPriceFreezePurchaseRequest()
}
