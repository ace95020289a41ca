/*
 * Two book-request variants tagged for the sealed-class serializer, each carrying a token;
 * Schedule also carries a payment and Poll only the token.
 */
package com.eldevan.air.selfserve.api.exchange

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class ExchangeBookRequest {

    /**
     * Payment is nullable, so a Schedule request may be built without one.
     */
    @SerializedClassName
    data class Schedule(
        @SerializedName("token")
        val token: String,
        @SerializedName("payment")
        val payment: Payment?,
    ) : ExchangeBookRequest()

    @SerializedClassName
    data class Poll(
        @SerializedName("token")
        val token: String,
    ) : ExchangeBookRequest()
}
