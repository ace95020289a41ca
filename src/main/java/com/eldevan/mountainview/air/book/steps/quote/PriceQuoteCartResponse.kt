/*
 * Models the price-quote cart response as a sealed set of three shapes, so a when over it can be
 * exhaustive; each field is bound to the JSON key named in its SerializedName.
 */
package com.eldevan.mountainview.air.book.steps.quote

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Polling
import com.eldevan.api.StringValue
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart

@SealedClassSerializable
@SerializedClassName
sealed class PriceQuoteCartResponse {
    @SerializedClassName
    data class Poll(
        @SerializedName("body") val body: Polling<PriceQuoteData>
    ) : PriceQuoteCartResponse()

    /**
     * Unlike the other two cases, this one has no Polling wrapper: it carries the quote and
     * session identifiers plus a seat-map response.
     */
    @SerializedClassName
    data class Schedule(
        @SerializedName("quoteId") val quoteId: StringValue,
        @SerializedName("quoteSessionId") val quoteSessionId: StringValue,
        @SerializedName("shoppedFlightProductId") val shoppedFlightProductId: StringValue,
        @SerializedName("scheduleSeatMapResponse") val scheduleSeatMapResponse: ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse
    ) : PriceQuoteCartResponse()

    /**
     * Polls a passengers response rather than quote data.
     */
    @SerializedClassName
    data class PollPassengerValidation(
        @SerializedName("passengersResponse") val passengersResponse: Polling<PassengersResponse>
    ) : PriceQuoteCartResponse()
}
