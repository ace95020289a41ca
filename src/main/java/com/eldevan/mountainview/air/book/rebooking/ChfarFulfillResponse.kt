/*
 * Defines the two reply shapes of the fulfil endpoint under one sealed parent, with subclass names
 * matching the request side. Schedule returns a quote id and a fulfillment session id.
 * PollFulfillResult wraps the outcome in Polling.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Polling
import com.eldevan.api.StringValue
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary

@SealedClassSerializable
@SerializedClassName
sealed class ChfarFulfillResponse {

    @SerializedClassName
    data class Schedule(
        @SerializedName("quoteId")
        val quoteId: StringValue,
        @SerializedName("fulfillmentSessionId")
        val fulfillmentSessionId: StringValue
    ) : ChfarFulfillResponse()

    /**
     * The result is a Polling of ShareableItinerary, so callers read the itinerary through that
     * wrapper.
     */
    @SerializedClassName
    data class PollFulfillResult(
        @SerializedName("fulfillResult")
        val fulfillResult: Polling<ShareableItinerary>
    ) : ChfarFulfillResponse()
}
