/*
 * Holds the two results of an exchange cart booking. Schedule returns the session ids that a later
 * Poll request needs. Success wraps the final price and booking result.
 */
package com.eldevan.air.selfserve.api.exchange.cart

import com.google.gson.annotations.SerializedName
import com.eldevan.air.selfserve.api.exchange.PriceBookResultResponse
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class ExchangeBookCartResponse {

    @SerializedClassName
    data class Schedule(
            @SerializedName("quoteId")
            val quoteId: QuoteId,
            @SerializedName("fulfillmentSessionId")
            val fulfillmentSessionId: FulfillmentSessionId) : ExchangeBookCartResponse()

    @SerializedClassName
    data class Success(
            val details: PriceBookResultResponse
    ) : ExchangeBookCartResponse()
}
