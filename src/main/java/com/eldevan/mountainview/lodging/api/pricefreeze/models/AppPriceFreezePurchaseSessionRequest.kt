/*
 * Models requests that open or close a price freeze purchase session: opening carries no data and
 * is a singleton object, while closing names the session by its string token.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.models

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class AppPriceFreezePurchaseSessionRequest {
    @SerializedClassName
    object Open: AppPriceFreezePurchaseSessionRequest()

    @SerializedClassName
    data class Close(
        @SerializedName("token")
        val token: String
    ) : AppPriceFreezePurchaseSessionRequest()
}
