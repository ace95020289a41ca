/*
 * Groups the request payloads for three seat operations: scheduling a seat map, polling, and
 * scheduling selected seats. Each is a sealed class whose only case, PreBooking, pairs a booking
 * session token with a request body. Gson's SerializedName fixes the JSON key of each field.
 */
package com.eldevan.mountainview.models.v2.seats

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.Empty
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

object ShoppingSeatsPurchaseContext {

    @SealedClassSerializable
    @SerializedClassName
    sealed class ScheduleSeatMap {

        @SerializedClassName
        data class PreBooking(
            @SerializedName("bookingSessionToken") val bookingSessionToken: String,
            @SerializedName("request") val request: Empty
        ) : ScheduleSeatMap()
    }

    @SealedClassSerializable
    @SerializedClassName
    sealed class Poll {

        @SerializedClassName
        data class PreBooking(
            @SerializedName("bookingSessionToken") val bookingSessionToken: String,
            @SerializedName("request") val request: Empty
        ) : Poll()
    }

    @SealedClassSerializable
    @SerializedClassName
    sealed class ScheduleSelectedSeats {

        /**
         * Of the three, only this case carries a request body that is not Empty.
         */
        @SerializedClassName
        data class PreBooking(
            @SerializedName("bookingSessionToken") val bookingSessionToken: String,
            @SerializedName("request") val request: Request
        ) : ScheduleSelectedSeats()

        /**
         * opaqueData holds any JSON value as a raw Gson JsonElement, so no typed model is applied
         * to its contents.
         */
        data class Request(@SerializedName("opaqueData") val opaqueData: JsonElement)
    }
}
