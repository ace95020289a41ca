/*
 * Holds the request bodies for the seat flow that runs after booking: scheduling a seat purchase,
 * polling, and scheduling a seat map. Each sealed class has one PostBooking case. That case
 * carries the seats session token, the itinerary id and a request body, and SerializedName fixes
 * each JSON key. Only the purchase request carries data, while the poll and seat map requests send
 * Empty.
 */
package com.eldevan.mountainview.models.v2.seats

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.Empty
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

object PostBookingSeatsPurchaseContext {

    @SealedClassSerializable
    @SerializedClassName
    sealed class SchedulePurchaseSeats {
        /**
         * The purchase payload: opaqueData is kept as a raw JsonElement and passed along without
         * typing, and paymentId is nullable, so it may be left out.
         */
        data class Request(
                @SerializedName("opaqueData")
                val opaqueData: JsonElement,
                @SerializedName("paymentId")
                val paymentId: String?,
        )

        @SerializedClassName
        data class PostBooking(
                @SerializedName("seatsSessionToken")
                val seatsSessionToken: String,
                @SerializedName("itineraryId")
                val itineraryId: String,
                @SerializedName("request")
                val request: Request
        ) : SchedulePurchaseSeats()
    }

    @SealedClassSerializable
    @SerializedClassName
    sealed class Poll {
        /**
         * Same shape as the purchase case, but the request body is always Empty.
         */
        @SerializedClassName
        data class PostBooking(
                @SerializedName("seatsSessionToken")
                val seatsSessionToken: String,
                @SerializedName("itineraryId")
                val itineraryId: String,
                @SerializedName("request")
                val request: Empty
        ) : Poll()
    }

    @SealedClassSerializable
    @SerializedClassName
    sealed class ScheduleSeatMap {
        /**
         * Same token and itinerary pair as Poll, again with an Empty request.
         */
        @SerializedClassName
        data class PostBooking(
                @SerializedName("seatsSessionToken")
                val seatsSessionToken: String,
                @SerializedName("itineraryId")
                val itineraryId: String,
                @SerializedName("request")
                val request: Empty
        ) : ScheduleSeatMap()
    }

}
