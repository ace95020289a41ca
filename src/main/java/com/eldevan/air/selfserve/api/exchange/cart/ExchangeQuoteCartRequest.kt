/*
 * Models an exchange quote cart request as a closed set of two variants: one polls an existing
 * quote, the other schedules a fare on a trip for a reservation. The SerializedName annotations
 * fix the JSON keys Gson uses.
 */
package com.eldevan.air.selfserve.api.exchange.cart

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
@SealedClassSerializable
sealed class ExchangeQuoteCartRequest {
    @SerializedClassName
    data class Poll(
        @SerializedName("quoteId")
        val quoteId: QuoteId,
        @SerializedName("quoteSessionId")
        val quoteSessionId: QuoteSessionId,
    ) : ExchangeQuoteCartRequest()

    @SerializedClassName
    data class Schedule(
        @SerializedName("tripId")
        val tripId: String,
        @SerializedName("fareId")
        val fareId: String,
        @SerializedName("reservationId")
        val reservationId: ReservationID
    ) : ExchangeQuoteCartRequest() {

        /**
         * Wraps the reservation identifier so it cannot be swapped with the plain tripId or fareId
         * strings.
         */
        data class ReservationID(
            val value: String
        )
    }
}
