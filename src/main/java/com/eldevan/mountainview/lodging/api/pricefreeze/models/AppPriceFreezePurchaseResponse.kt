/*
 * Models the replies to price freeze purchase requests: Schedule is a singleton with no fields,
 * while Poll wraps an AppPriceFreezePurchasePolling body under the JSON key body.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.models

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class AppPriceFreezePurchaseResponse {
    @SerializedClassName
    object Schedule : AppPriceFreezePurchaseResponse()

    @SerializedClassName
    data class Poll(
        @SerializedName("body")
        val body: AppPriceFreezePurchasePolling
    ) : AppPriceFreezePurchaseResponse()
}
