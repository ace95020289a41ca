/*
 * Holds the two requests for booking an exchange cart. Schedule starts a booking and sends an
 * idempotency key with it. Poll then checks on that booking, using the fulfillmentSessionId
 * returned in ExchangeBookCartResponse.Schedule.
 */
package com.eldevan.air.selfserve.api.exchange.cart

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class ExchangeBookCartRequest {

    /**
     * Poll pairs the quote with the fulfillment session returned by Schedule, so it can only be
     * sent after a Schedule call.
     */
    @SerializedClassName
    data class Poll(
            @SerializedName("quoteId")
            val quoteId: QuoteId,
            @SerializedName("fulfillmentSessionId")
            val fulfillmentSessionId: FulfillmentSessionId) : ExchangeBookCartRequest()

    /**
     * Schedule uses the quote session id; Poll uses the fulfillment session id instead.
     */
    @SerializedClassName
    data class Schedule(
            @SerializedName("quoteId")
            val quoteId: QuoteId,
            @SerializedName("quoteSessionId")
            val quoteSessionId: QuoteSessionId,
            @SerializedName("idempotencyKey")
            val idempotencyKey: IdempotencyKey) : ExchangeBookCartRequest()
}
