/*
 * Defines the closed set of request bodies for the cart price-quote step: two polling requests
 * keyed by a quote id and quote session id, and a schedule request carrying the trip, fare,
 * passengers, ancillaries and cart session. Each field is written under the JSON key named in its
 * SerializedName annotation.
 */
package com.eldevan.mountainview.air.book.steps.quote

import com.google.gson.annotations.SerializedName
import com.eldevan.api.StringValue
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.models.v2.booking.ChosenAncillaries

/**
 * Being sealed, every subtype is declared here, so a `when` over a request can be exhaustive.
 */
@SealedClassSerializable
@SerializedClassName
sealed class PriceQuoteCartRequest {

    @SerializedClassName
    data class Poll(
        @SerializedName("quoteId")
        val quoteId: StringValue,
        @SerializedName("quoteSessionId")
        val quoteSessionId: StringValue
    ) : PriceQuoteCartRequest()

    /**
     * Holds the same two fields as Poll, so the two requests differ only by subclass.
     */
    @SerializedClassName
    data class PollPassengerValidation(
            @SerializedName("quoteId")
            val quoteId: StringValue,
            @SerializedName("quoteSessionId")
            val quoteSessionId: StringValue
    ) : PriceQuoteCartRequest()

    /**
     * Only opaqueParameters and promotionIds may be null; every other field must be supplied.
     */
    @SerializedClassName
    data class Schedule(
        @SerializedName("tripId")
        val tripId: String,
        @SerializedName("fareId")
        val fareId: String,
        @SerializedName("passengers")
        val passengers: List<PriceQuoteRequest.Passenger>,
        @SerializedName("chosenAncillaries")
        val chosenAncillaries: ChosenAncillaries,
        @SerializedName("opaqueParameters")
        val opaqueParameters: String?,
        @SerializedName("promotionIds")
        val promotionIds: List<String>?,
        @SerializedName("cartSessionId")
        val cartSessionId: StringValue,
        @SerializedName("idempotencyKey")
        val idempotencyKey: StringValue
    ) : PriceQuoteCartRequest()
}
