/*
 * Mirrors the request family. Schedule carries no data, while the two poll variants wrap their
 * payloads in Polling.
 */
package com.eldevan.mountainview.air.book.steps.quote

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Polling
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class PriceQuoteResponse {
    /**
     * An object with no fields, so one shared instance stands for every schedule reply.
     */
    @SerializedClassName
    object Schedule : PriceQuoteResponse()

    @SerializedClassName
    data class Poll(
        @SerializedName("body") val body: Polling<PriceQuoteData>
    ) : PriceQuoteResponse()

    /**
     * Its payload comes under the passengersResponse key, not body as in Poll.
     */
    @SerializedClassName
    data class PollPassengerValidation(
        @SerializedName("passengersResponse") val passengersResponse: Polling<PassengersResponse>
    ) : PriceQuoteResponse()
}
