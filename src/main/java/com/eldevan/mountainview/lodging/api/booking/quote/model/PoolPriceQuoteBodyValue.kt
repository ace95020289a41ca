/*
 * Value part of a quote poll body, holding the AppLodgingPriceQuote under the JSON key priceQuote.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName

data class PoolPriceQuoteBodyValue(
    @SerializedName("priceQuote") val priceQuote: AppLodgingPriceQuote
)
