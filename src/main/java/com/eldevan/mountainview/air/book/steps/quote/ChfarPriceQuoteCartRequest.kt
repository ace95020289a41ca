/*
 * Sealed set of request bodies for the quote endpoint, each subclass tagged with a serialized
 * class name so one parameter type can carry either shape: Schedule with trip, fare, reservation,
 * cart session and idempotency key, or Poll.
 */
package com.eldevan.mountainview.air.book.steps.quote

import com.google.gson.annotations.SerializedName
import com.eldevan.api.StringValue
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
@SealedClassSerializable
sealed class ChfarPriceQuoteCartRequest {

    @SerializedClassName
    data class Schedule(
        @SerializedName("tripId") val tripId: String,
        @SerializedName("fareId") val fareId: String,
        @SerializedName("originalReservationId") val originalReservationId: String,
        @SerializedName("cartSessionId") val cartSessionId: StringValue,
        @SerializedName("opaqueParameters") val opaqueParameters: String?,
        @SerializedName("idempotencyKey") val idempotencyKey: StringValue,
    ) : ChfarPriceQuoteCartRequest()

    /**
     * Poll needs only the two quote identifiers and its poll data string, and all three are
     * required and non-null.
     */
    @SerializedClassName
    data class Poll(
        @SerializedName("quoteId") val quoteId: StringValue,
        @SerializedName("quoteSessionId") val quoteSessionId: StringValue,
        @SerializedName("pollData") val pollData: String,
    ) : ChfarPriceQuoteCartRequest()
}
