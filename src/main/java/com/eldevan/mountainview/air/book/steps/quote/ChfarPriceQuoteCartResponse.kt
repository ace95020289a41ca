/*
 * Models a price-quote cart response as a sealed type with two shapes. Poll wraps PriceQuoteData
 * in a Polling container. Schedule carries quote, session and shopped-flight identifiers plus a
 * pollData string, each mapped from the JSON key of the same name.
 */
package com.eldevan.mountainview.air.book.steps.quote

import com.google.gson.annotations.SerializedName
import com.eldevan.api.Polling
import com.eldevan.api.StringValue
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
@SealedClassSerializable
sealed class ChfarPriceQuoteCartResponse{
    @SerializedClassName
    data class Poll(@SerializedName("body") val body: Polling<PriceQuoteData>) : ChfarPriceQuoteCartResponse()

    @SerializedClassName
    data class Schedule(
            @SerializedName("quoteId") val quoteId: StringValue,
            @SerializedName("quoteSessionId") val quoteSessionId: StringValue,
            @SerializedName("shoppedFlightProductId") val shoppedFlightProductId: StringValue,
            @SerializedName("pollData") val pollData: String
    ): ChfarPriceQuoteCartResponse()
}
