/*
 * Models the session replies: Open hands back the session token, and Close is a singleton with no
 * data.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.models

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.lodging.api.booking.session.model.SessionToken

@SealedClassSerializable
@SerializedClassName
sealed class AppPriceFreezePurchaseSessionResponse {
    /**
     * The token is typed as SessionToken here, whereas the Close case of
     * AppPriceFreezePurchaseSessionRequest takes a plain String.
     */
    @SerializedClassName
    data class Open(
        @SerializedName("token")
        val token: SessionToken
    ) : AppPriceFreezePurchaseSessionResponse()

    @SerializedClassName
    object Close : AppPriceFreezePurchaseSessionResponse()
}
