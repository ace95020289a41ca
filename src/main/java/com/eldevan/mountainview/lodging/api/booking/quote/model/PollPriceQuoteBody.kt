/*
 * Body of a quote poll reply, holding the status as a PollingResponse and a value that wraps the
 * quoted price.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName

data class PollPriceQuoteBody(
        @SerializedName("Response") val response: PollingResult.PollingResponse,
        @SerializedName("value") val value: PoolPriceQuoteBodyValue
)
