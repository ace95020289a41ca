/*
 * Defines the two request bodies that share the fulfil endpoint, as subclasses of one sealed
 * parent so a single parameter type covers both. Schedule carries payment, quote and idempotency
 * data. PollFulfillResult carries a quote, a fulfillment session and the original reservation.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.google.gson.annotations.SerializedName
import com.eldevan.api.StringValue
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.payments.model.UnifiedPaymentMethod

@SealedClassSerializable
@SerializedClassName
sealed class ChfarFulfillRequest {

    /**
     * All four fields are non-null, so every one must be set before the request is built.
     */
    @SerializedClassName
    data class Schedule(
        @SerializedName("unifiedPaymentMethod")
        val unifiedPaymentMethod: UnifiedPaymentMethod,
        @SerializedName("quoteId")
        val quoteId: StringValue,
        @SerializedName("quoteSessionId")
        val quoteSessionId: StringValue,
        @SerializedName("idempotencyKey")
        val idempotencyKey: StringValue
    ) : ChfarFulfillRequest()

    /**
     * originalReservationId is a plain String, unlike the StringValue wrappers used for the other
     * ids.
     */
    @SerializedClassName
    data class PollFulfillResult(
        @SerializedName("quoteId")
        val quoteId: StringValue,
        @SerializedName("fulfillmentSession")
        val fulfillmentSession: StringValue,
        @SerializedName("originalReservationId")
        val originalReservationId: String
    ) : ChfarFulfillRequest()
}
