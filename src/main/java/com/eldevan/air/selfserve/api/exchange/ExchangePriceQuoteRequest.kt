/*
 * Defines the three kinds of request in a price-quote exchange as a sealed hierarchy, so the set
 * is fixed and a when over them is exhaustive. Schedule gathers trip, fare, itinerary, user and
 * alert identifiers with ticket-change details, while Poll and Close each carry just a token.
 */
package com.eldevan.air.selfserve.api.exchange

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.GroupingKey
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class ExchangePriceQuoteRequest {

    @SerializedClassName
    data class Schedule(
        @SerializedName("tripId")
        val tripId: String,
        @SerializedName("fareId")
        val fareId: String,
        @SerializedName("itineraryId")
        val itineraryId: String,
        @SerializedName("userId")
        val userId: String,
        @SerializedName("alertKey")
        val alertKey: GroupingKey,
        @SerializedName("ticketChangeInfo")
        val ticketChangeInfo: ExchangeTicketChangeInfo
    ) : ExchangePriceQuoteRequest()

    /**
     * Poll and Close have the same single field, so only the subclass type tells them apart.
     */
    @SerializedClassName
    data class Poll(
        @SerializedName("token")
        val token: String
    ) : ExchangePriceQuoteRequest()

    @SerializedClassName
    data class Close(
        @SerializedName("token")
        val token: String
    ) : ExchangePriceQuoteRequest()

}
